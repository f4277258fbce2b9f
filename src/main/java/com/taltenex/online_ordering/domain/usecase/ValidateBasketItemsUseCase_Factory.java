/*
 * Supplies ValidateBasketItemsUseCase instances to Dagger from a coroutine dispatcher provider and
 * an OnlineOrderingRepository provider. The static create method wraps the providers. get then
 * takes one value from each provider and hands them to newInstance, which invokes the constructor,
 * so each call yields a separate use case.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ValidateBasketItemsUseCase_Factory implements Factory<ValidateBasketItemsUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  public ValidateBasketItemsUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
  }

  @Override
  public ValidateBasketItemsUseCase get() {
    // The dispatcher is requested before the repository. An exception from either provider
    // propagates out of get, and no use case is built.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get());
  }

  public static ValidateBasketItemsUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider) {
    return new ValidateBasketItemsUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider);
  }

  /**
   * The two parameter types differ, so passing them in swapped order does not compile.
   */
  public static ValidateBasketItemsUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository) {
    return new ValidateBasketItemsUseCase(ioDispatcher, onlineOrderingRepository);
  }
}
