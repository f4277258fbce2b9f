/*
 * Supplies SelectReorderUseCase instances to Dagger, built from a dispatcher, the ordering
 * repository and an UpdateBasketUseCase. The three providers are fixed at construction. get()
 * reads each of them once per call and passes the values to newInstance in constructor order.
 */
package com.taltenex.online_ordering.domain.usecase.menu;

import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.online_ordering.domain.usecase.UpdateBasketUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectReorderUseCase_Factory implements Factory<SelectReorderUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  /**
   * This slot holds a provider of another use case, so each get() here also runs whatever that
   * provider does to produce an UpdateBasketUseCase.
   */
  private final Provider<UpdateBasketUseCase> updateBasketUseCaseProvider;

  public SelectReorderUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.updateBasketUseCaseProvider = updateBasketUseCaseProvider;
  }

  @Override
  public SelectReorderUseCase get() {
    // Returns a new use case on every call; nothing is cached.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), updateBasketUseCaseProvider.get());
  }

  public static SelectReorderUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<UpdateBasketUseCase> updateBasketUseCaseProvider) {
    return new SelectReorderUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, updateBasketUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static SelectReorderUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository, UpdateBasketUseCase updateBasketUseCase) {
    return new SelectReorderUseCase(ioDispatcher, onlineOrderingRepository, updateBasketUseCase);
  }
}
