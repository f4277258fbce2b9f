/*
 * Supplies UpdatePreferredDeliveryTypeUseCase instances to Dagger by passing an I/O coroutine
 * dispatcher and an online-ordering preferences repository into its constructor. Callers get the
 * factory through create(); get() then takes one value from each provider and hands them to
 * newInstance().
 */
package com.taltenex.venue.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdatePreferredDeliveryTypeUseCase_Factory implements Factory<UpdatePreferredDeliveryTypeUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stored as a provider rather than as a repository, so resolution waits until get(). The factory
   * holds no other state.
   */
  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  public UpdatePreferredDeliveryTypeUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  @Override
  public UpdatePreferredDeliveryTypeUseCase get() {
    // Every call returns a new use case. Whether the two dependencies are shared across calls
    // depends on what the providers return.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  public static UpdatePreferredDeliveryTypeUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    return new UpdatePreferredDeliveryTypeUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  public static UpdatePreferredDeliveryTypeUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new UpdatePreferredDeliveryTypeUseCase(ioDispatcher, onlineOrderingPreferencesRepository);
  }
}
