/*
 * Supplies GetVenueCurrencyUseCase objects. Three providers, for the dispatcher, the ordering
 * repository and the preferences repository, are saved at construction; each get call queries them
 * once, in that order, and forwards the values through newInstance to the constructor.
 * MinimumValueMetUseCase_Factory below takes a provider of this same use case type among its
 * inputs.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetVenueCurrencyUseCase_Factory implements Factory<GetVenueCurrencyUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  /**
   * References are kept for the factory's lifetime and never replaced.
   */
  public GetVenueCurrencyUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  /**
   * Constructs a fresh use case per call; provider exceptions escape unchanged.
   */
  @Override
  public GetVenueCurrencyUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; offered in static form for callers that wire factories
   * by method reference or static call.
   */
  public static GetVenueCurrencyUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    return new GetVenueCurrencyUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  /**
   * Direct construction without providers, keeping the constructor's argument order.
   */
  public static GetVenueCurrencyUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new GetVenueCurrencyUseCase(ioDispatcher, onlineOrderingRepository, onlineOrderingPreferencesRepository);
  }
}
