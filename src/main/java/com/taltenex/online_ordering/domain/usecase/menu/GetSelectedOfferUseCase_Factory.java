/*
 * Supplies GetSelectedOfferUseCase instances to Dagger from a dispatcher provider and a
 * preferences repository provider. Both providers are read again on each get() call and handed to
 * newInstance in that order.
 */
package com.taltenex.online_ordering.domain.usecase.menu;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSelectedOfferUseCase_Factory implements Factory<GetSelectedOfferUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  public GetSelectedOfferUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    // Stored as given, so a null provider shows up only as a NullPointerException inside get().
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
  }

  @Override
  public GetSelectedOfferUseCase get() {
    // Each call yields a new use case; no instance is kept between calls.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get());
  }

  public static GetSelectedOfferUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider) {
    // A new factory is made per call, so two create() calls with the same providers give distinct
    // but equivalent factories.
    return new GetSelectedOfferUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider);
  }

  public static GetSelectedOfferUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository) {
    return new GetSelectedOfferUseCase(ioDispatcher, onlineOrderingPreferencesRepository);
  }
}
