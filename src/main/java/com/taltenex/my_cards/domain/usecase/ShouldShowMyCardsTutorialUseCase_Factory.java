/*
 * Builds ShouldShowMyCardsTutorialUseCase objects for dependency injection. The factory stores
 * three providers: a dispatcher, a LoyaltySchemeRepository and a LocalRepository. get() resolves
 * them in that order and hands them to newInstance, which calls the constructor in the same order.
 * create() builds the factory itself.
 */
package com.taltenex.my_cards.domain.usecase;

import com.taltenex.domain.repositories.LocalRepository;
import com.taltenex.domain.repositories.LoyaltySchemeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ShouldShowMyCardsTutorialUseCase_Factory implements Factory<ShouldShowMyCardsTutorialUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  public ShouldShowMyCardsTutorialUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.loyaltySchemeRepositoryProvider = loyaltySchemeRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public ShouldShowMyCardsTutorialUseCase get() {
    // Providers are resolved on every get() call, not once when the factory is created. Each
    // returned use case therefore gets whatever instances the providers yield at that moment.
    return newInstance(ioDispatcherProvider.get(), loyaltySchemeRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static ShouldShowMyCardsTutorialUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<LoyaltySchemeRepository> loyaltySchemeRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider) {
    return new ShouldShowMyCardsTutorialUseCase_Factory(ioDispatcherProvider, loyaltySchemeRepositoryProvider, localRepositoryProvider);
  }

  /**
   * Takes already-resolved values. No member injection follows construction, either here or in
   * get().
   */
  public static ShouldShowMyCardsTutorialUseCase newInstance(CoroutineDispatcher ioDispatcher,
      LoyaltySchemeRepository loyaltySchemeRepository, LocalRepository localRepository) {
    return new ShouldShowMyCardsTutorialUseCase(ioDispatcher, loyaltySchemeRepository, localRepository);
  }
}
