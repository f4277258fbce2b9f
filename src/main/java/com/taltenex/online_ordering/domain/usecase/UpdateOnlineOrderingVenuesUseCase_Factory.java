/*
 * Builds UpdateOnlineOrderingVenuesUseCase instances under the dagger.internal.Factory contract
 * from two providers, one for the IO coroutine dispatcher and one for the online-ordering
 * repository. get resolves both and hands them to newInstance, which calls the constructor, so
 * repeated get calls produce separate use case objects.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOnlineOrderingVenuesUseCase_Factory implements Factory<UpdateOnlineOrderingVenuesUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public UpdateOnlineOrderingVenuesUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public UpdateOnlineOrderingVenuesUseCase get() {
    // If either provider throws, the exception propagates and no use case is built.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static UpdateOnlineOrderingVenuesUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new UpdateOnlineOrderingVenuesUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order that get resolves them.
   */
  public static UpdateOnlineOrderingVenuesUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new UpdateOnlineOrderingVenuesUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
