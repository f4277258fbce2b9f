/*
 * Supplies UpdateBasketItemUseCase instances under the dagger.internal.Factory contract from a
 * coroutine dispatcher provider and an online-ordering repository provider. get resolves both and
 * forwards them to newInstance, which invokes the constructor. Each call therefore yields a new
 * use case, while the factory itself holds only the two providers.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateBasketItemUseCase_Factory implements Factory<UpdateBasketItemUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public UpdateBasketItemUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public UpdateBasketItemUseCase get() {
    // Resolves the dispatcher first, then the repository, once each per call.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static UpdateBasketItemUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new UpdateBasketItemUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand, bypassing the providers.
   */
  public static UpdateBasketItemUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new UpdateBasketItemUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
