/*
 * Builds GetLatestPendingOrCompletedOrderUseCase objects for a Dagger graph: create wraps a
 * dispatcher provider and a repository provider, and each get() pulls one value from each and
 * passes them to newInstance, which calls the use case constructor.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetLatestPendingOrCompletedOrderUseCase_Factory implements Factory<GetLatestPendingOrCompletedOrderUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public GetLatestPendingOrCompletedOrderUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public GetLatestPendingOrCompletedOrderUseCase get() {
    // Providers are queried on every call, dispatcher first then repository, so each get() returns
    // a new use case object; nothing is cached here.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static GetLatestPendingOrCompletedOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new GetLatestPendingOrCompletedOrderUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Builds the use case directly without providers; argument order must match the use case
   * constructor.
   */
  public static GetLatestPendingOrCompletedOrderUseCase newInstance(
      CoroutineDispatcher ioDispatcher, OnlineOrderingRepository onlineOrderingRepository) {
    return new GetLatestPendingOrCompletedOrderUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
