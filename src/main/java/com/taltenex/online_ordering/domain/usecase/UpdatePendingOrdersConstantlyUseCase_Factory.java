/*
 * Supplies UpdatePendingOrdersConstantlyUseCase instances under the dagger.internal.Factory
 * contract from three providers: an IO coroutine dispatcher, the online-ordering repository and a
 * HasRecentPendingOrderUseCase. get resolves them in that order and forwards them to newInstance,
 * which calls the constructor, so each request yields a new use case.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdatePendingOrdersConstantlyUseCase_Factory implements Factory<UpdatePendingOrdersConstantlyUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  /**
   * Supplies the HasRecentPendingOrderUseCase that is passed as the third constructor argument. It
   * lives in the same package as this factory, so no import is needed.
   */
  private final Provider<HasRecentPendingOrderUseCase> checkHasRecentPendingOrderUseCaseProvider;

  public UpdatePendingOrdersConstantlyUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<HasRecentPendingOrderUseCase> checkHasRecentPendingOrderUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.checkHasRecentPendingOrderUseCaseProvider = checkHasRecentPendingOrderUseCaseProvider;
  }

  @Override
  public UpdatePendingOrdersConstantlyUseCase get() {
    // Each provider is queried once per call. An exception from any of them stops construction
    // before the use case exists.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), checkHasRecentPendingOrderUseCaseProvider.get());
  }

  public static UpdatePendingOrdersConstantlyUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<HasRecentPendingOrderUseCase> checkHasRecentPendingOrderUseCaseProvider) {
    return new UpdatePendingOrdersConstantlyUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, checkHasRecentPendingOrderUseCaseProvider);
  }

  public static UpdatePendingOrdersConstantlyUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository,
      HasRecentPendingOrderUseCase checkHasRecentPendingOrderUseCase) {
    return new UpdatePendingOrdersConstantlyUseCase(ioDispatcher, onlineOrderingRepository, checkHasRecentPendingOrderUseCase);
  }
}
