/*
 * Builds SyncAddressesUseCase objects for Dagger from two providers, one for a coroutine
 * dispatcher and one for the address repository. The constructor and create only store the
 * providers, and get resolves both and hands them to newInstance, which calls the use case
 * constructor.
 */
package com.taltenex.select_address.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncAddressesUseCase_Factory implements Factory<SyncAddressesUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider;

  public SyncAddressesUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingAddressRepositoryProvider = onlineOrderingAddressRepositoryProvider;
  }

  @Override
  public SyncAddressesUseCase get() {
    // Both providers are read on every call, so each use case returned gets whatever the providers
    // supply at that moment.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingAddressRepositoryProvider.get());
  }

  public static SyncAddressesUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider) {
    return new SyncAddressesUseCase_Factory(ioDispatcherProvider, onlineOrderingAddressRepositoryProvider);
  }

  /**
   * Arguments follow the use case constructor's order, dispatcher first and then repository.
   */
  public static SyncAddressesUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingAddressRepository onlineOrderingAddressRepository) {
    return new SyncAddressesUseCase(ioDispatcher, onlineOrderingAddressRepository);
  }
}
