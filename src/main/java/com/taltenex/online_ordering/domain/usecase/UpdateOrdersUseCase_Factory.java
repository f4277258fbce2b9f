/*
 * Builds UpdateOrdersUseCase instances under the dagger.internal.Factory contract from a
 * dispatcher provider and an online-ordering repository provider. On each get it resolves both
 * providers and constructs a new use case through newInstance; no instance is cached.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateOrdersUseCase_Factory implements Factory<UpdateOrdersUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public UpdateOrdersUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public UpdateOrdersUseCase get() {
    // The dispatcher is fetched before the repository, each once per call.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static UpdateOrdersUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    // Returns a new factory every time rather than a shared instance.
    return new UpdateOrdersUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  public static UpdateOrdersUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new UpdateOrdersUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
