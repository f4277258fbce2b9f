/*
 * Creates UpdateOrderTypeUseCase objects under the dagger.internal.Factory contract from a
 * coroutine dispatcher provider and an online-ordering preferences repository provider. get
 * resolves both and delegates to newInstance, which calls the constructor, returning a separate
 * use case on every call.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOrderTypeUseCase_Factory implements Factory<UpdateOrderTypeUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  /**
   * Keeps the providers unresolved until get runs, so constructing the factory does not touch the
   * dependencies.
   */
  public UpdateOrderTypeUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  @Override
  public UpdateOrderTypeUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  public static UpdateOrderTypeUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    return new UpdateOrderTypeUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without any provider, using
   * the same argument order as get.
   */
  public static UpdateOrderTypeUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new UpdateOrderTypeUseCase(ioDispatcher, onlineOrderingPreferencesRepository);
  }
}
