/*
 * Supplies HasRecentPendingOrderUseCase objects from a dispatcher provider and an ordering
 * repository provider. get resolves both and passes them through newInstance to the constructor,
 * yielding a new use case per call and keeping no state beyond the two providers.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HasRecentPendingOrderUseCase_Factory implements Factory<HasRecentPendingOrderUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public HasRecentPendingOrderUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  /**
   * Dispatcher is fetched first, then the repository; a failure in the first means the second
   * provider is never called.
   */
  @Override
  public HasRecentPendingOrderUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static HasRecentPendingOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new HasRecentPendingOrderUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Path for building the use case from concrete dependencies without any providers.
   */
  public static HasRecentPendingOrderUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new HasRecentPendingOrderUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
