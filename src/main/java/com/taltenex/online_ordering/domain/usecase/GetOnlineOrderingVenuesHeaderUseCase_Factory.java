/*
 * Creates GetOnlineOrderingVenuesHeaderUseCase instances for Dagger. Unlike the other factories in
 * this package it takes the IO dispatcher last, after the preferences and address repositories,
 * and that order runs through the fields, constructor, create, get() and newInstance alike. get()
 * resolves the three providers on each call and passes the values to newInstance, which calls the
 * use case constructor.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingAddressRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOnlineOrderingVenuesHeaderUseCase_Factory implements Factory<GetOnlineOrderingVenuesHeaderUseCase> {
  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores providers without calling them, so building the factory resolves nothing from the
   * graph.
   */
  public GetOnlineOrderingVenuesHeaderUseCase_Factory(
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.onlineOrderingAddressRepositoryProvider = onlineOrderingAddressRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetOnlineOrderingVenuesHeaderUseCase get() {
    // Resolves preferences repository, address repository, then dispatcher, in that order, and
    // yields a new use case object per call.
    return newInstance(onlineOrderingPreferencesRepositoryProvider.get(), onlineOrderingAddressRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetOnlineOrderingVenuesHeaderUseCase_Factory create(
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetOnlineOrderingVenuesHeaderUseCase_Factory(onlineOrderingPreferencesRepositoryProvider, onlineOrderingAddressRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * The dispatcher is the last parameter here; moving it would have to be matched in get() and in
   * the use case constructor.
   */
  public static GetOnlineOrderingVenuesHeaderUseCase newInstance(
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      OnlineOrderingAddressRepository onlineOrderingAddressRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetOnlineOrderingVenuesHeaderUseCase(onlineOrderingPreferencesRepository, onlineOrderingAddressRepository, ioDispatcher);
  }
}
