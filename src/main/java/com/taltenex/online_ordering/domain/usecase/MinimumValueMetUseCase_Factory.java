/*
 * Supplies MinimumValueMetUseCase objects, the factory here with the most inputs: a dispatcher,
 * two repositories and two other use cases. The five providers are stored at construction; each
 * get call resolves them left to right and passes the values through newInstance to the
 * constructor. Because GetBasketItemsWithModifiersUseCase and GetVenueCurrencyUseCase come through
 * providers too, building this use case also triggers whatever construction those providers
 * perform. Nothing is cached, so every call yields a new instance.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MinimumValueMetUseCase_Factory implements Factory<MinimumValueMetUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  /**
   * Provider of another use case rather than a repository; resolving it may build that use case
   * along with its own dependencies.
   */
  private final Provider<GetBasketItemsWithModifiersUseCase> getBasketItemsWithModifiersUseCaseProvider;

  /**
   * Provides the same use case type that GetVenueCurrencyUseCase_Factory in this package builds.
   */
  private final Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider;

  /**
   * All five parameters must keep this order, matching create and newInstance; several share no
   * type, so misordering fails compilation.
   */
  public MinimumValueMetUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<GetBasketItemsWithModifiersUseCase> getBasketItemsWithModifiersUseCaseProvider,
      Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.getBasketItemsWithModifiersUseCaseProvider = getBasketItemsWithModifiersUseCaseProvider;
    this.getVenueCurrencyUseCaseProvider = getVenueCurrencyUseCaseProvider;
  }

  /**
   * Five provider lookups in declaration order; an exception from any one stops construction and
   * later providers are not called.
   */
  @Override
  public MinimumValueMetUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), getBasketItemsWithModifiersUseCaseProvider.get(), getVenueCurrencyUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor taking the same five providers in the same order.
   */
  public static MinimumValueMetUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<GetBasketItemsWithModifiersUseCase> getBasketItemsWithModifiersUseCaseProvider,
      Provider<GetVenueCurrencyUseCase> getVenueCurrencyUseCaseProvider) {
    return new MinimumValueMetUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, onlineOrderingPreferencesRepositoryProvider, getBasketItemsWithModifiersUseCaseProvider, getVenueCurrencyUseCaseProvider);
  }

  /**
   * Builds the use case from objects already resolved, for callers that have both dependent use
   * cases ready.
   */
  public static MinimumValueMetUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      GetBasketItemsWithModifiersUseCase getBasketItemsWithModifiersUseCase,
      GetVenueCurrencyUseCase getVenueCurrencyUseCase) {
    return new MinimumValueMetUseCase(ioDispatcher, onlineOrderingRepository, onlineOrderingPreferencesRepository, getBasketItemsWithModifiersUseCase, getVenueCurrencyUseCase);
  }
}
