/*
 * Creates UpdateBasketUseCase objects under the dagger.internal.Factory contract from a dispatcher
 * provider and an online-ordering repository provider. Each get call pulls one value from each
 * provider and builds a fresh use case through newInstance. The factory stores no result between
 * calls.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateBasketUseCase_Factory implements Factory<UpdateBasketUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public UpdateBasketUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public UpdateBasketUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static UpdateBasketUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    // Returns a new factory per call, equivalent to using the public constructor.
    return new UpdateBasketUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  public static UpdateBasketUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new UpdateBasketUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
