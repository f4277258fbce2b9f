/*
 * Supplies RemoveFromFavoriteUseCase objects through Dagger's Factory interface. The constructor
 * or create stores a dispatcher provider and a LoyaltySchemeRepository provider. On every call,
 * get() resolves both before delegating to newInstance. Nothing is cached, so each get() produces
 * a new use case.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.LoyaltySchemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoveFromFavoriteUseCase_Factory implements Factory<RemoveFromFavoriteUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  public RemoveFromFavoriteUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
  }

  @Override
  public RemoveFromFavoriteUseCase get() {
    // Both providers are queried on each call, the dispatcher first; neither is null-checked
    // before this dereference.
    return newInstance(ioDispatcherProvider.get(), loyaltySchemeRepositoryProvider.get());
  }

  public static RemoveFromFavoriteUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider) {
    return new RemoveFromFavoriteUseCase_Factory(ioDispatcherProvider, loyaltySchemeRepositoryProvider);
  }

  /**
   * Takes already resolved values, so it needs no providers.
   */
  public static RemoveFromFavoriteUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LoyaltySchemeRepository loyaltySchemeRepository) {
    return new RemoveFromFavoriteUseCase(ioDispatcher, loyaltySchemeRepository);
  }
}
