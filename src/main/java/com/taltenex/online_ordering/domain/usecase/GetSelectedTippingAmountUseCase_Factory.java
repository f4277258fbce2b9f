/*
 * Supplies GetSelectedTippingAmountUseCase objects through Dagger's Factory interface. The three
 * providers given to the constructor or to create are stored, and every get call asks each one for
 * a value and passes the results to newInstance, which calls the use case constructor. Arguments
 * travel in one fixed order: dispatcher, preferences repository, tipping repository. The factory
 * caches nothing, so each get returns a new use case; whether the dependencies themselves are
 * shared depends on the providers.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repository.TippingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSelectedTippingAmountUseCase_Factory implements Factory<GetSelectedTippingAmountUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<TippingRepository> tippingRepositoryProvider;

  /**
   * Providers are stored as given, with no check, so a null provider only fails once get runs.
   */
  public GetSelectedTippingAmountUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.tippingRepositoryProvider = tippingRepositoryProvider;
  }

  /**
   * Java evaluates the three provider calls left to right; if one throws, the exception propagates
   * and no use case is built.
   */
  @Override
  public GetSelectedTippingAmountUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), tippingRepositoryProvider.get());
  }

  /**
   * Static route to the same constructor, so callers can obtain a factory without naming it with
   * new.
   */
  public static GetSelectedTippingAmountUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<TippingRepository> tippingRepositoryProvider) {
    return new GetSelectedTippingAmountUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider, tippingRepositoryProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold the dependency objects.
   */
  public static GetSelectedTippingAmountUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      TippingRepository tippingRepository) {
    return new GetSelectedTippingAmountUseCase(ioDispatcher, onlineOrderingPreferencesRepository, tippingRepository);
  }
}
