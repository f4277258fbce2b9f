/*
 * Creates UpdatePreferredOrderTypeUseCase objects under the dagger.internal.Factory contract from
 * a coroutine dispatcher provider and an online-ordering preferences repository provider. Each get
 * call resolves both providers and builds a new use case through newInstance, which calls the
 * constructor directly.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdatePreferredOrderTypeUseCase_Factory implements Factory<UpdatePreferredOrderTypeUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  public UpdatePreferredOrderTypeUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  @Override
  public UpdatePreferredOrderTypeUseCase get() {
    // Resolves the dispatcher first and then the repository, matching the constructor's parameter
    // order.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  public static UpdatePreferredOrderTypeUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    // Returns a fresh factory per call, so callers that need one shared factory must keep the
    // returned object.
    return new UpdatePreferredOrderTypeUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  public static UpdatePreferredOrderTypeUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new UpdatePreferredOrderTypeUseCase(ioDispatcher, onlineOrderingPreferencesRepository);
  }
}
