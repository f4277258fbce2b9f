/*
 * Builds UpdateOnlineOrderingSettingsListUseCase objects for Dagger from two providers: an IO
 * coroutine dispatcher and an OnlineOrderingRepository. The static create method wraps the
 * providers in a factory. Each get call resolves both providers and passes the results to
 * newInstance, which calls the use case constructor.
 */
package com.taltenex.tasks.domain;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOnlineOrderingSettingsListUseCase_Factory implements Factory<UpdateOnlineOrderingSettingsListUseCase> {
  /**
   * Asked once per get call; whether it returns the same dispatcher every time depends on the
   * binding behind it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public UpdateOnlineOrderingSettingsListUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public UpdateOnlineOrderingSettingsListUseCase get() {
    // Each call builds a new use case, so two get calls return two distinct objects even if the
    // providers return shared dependencies.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static UpdateOnlineOrderingSettingsListUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new UpdateOnlineOrderingSettingsListUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  public static UpdateOnlineOrderingSettingsListUseCase newInstance(
      CoroutineDispatcher ioDispatcher, OnlineOrderingRepository onlineOrderingRepository) {
    return new UpdateOnlineOrderingSettingsListUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
