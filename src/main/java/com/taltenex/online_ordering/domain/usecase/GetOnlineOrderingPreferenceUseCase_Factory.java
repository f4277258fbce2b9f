/*
 * Creates GetOnlineOrderingPreferenceUseCase instances for Dagger from providers of an IO
 * dispatcher, the ordering preferences repository and the address repository. The constructor and
 * create only keep the providers; get() resolves all three per call and hands them to newInstance,
 * which calls the use case constructor.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingAddressRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetOnlineOrderingPreferenceUseCase_Factory implements Factory<GetOnlineOrderingPreferenceUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<OnlineOrderingAddressRepository> addressRepositoryProvider;

  /**
   * Providers are neither checked nor called here; a null one fails only when get() uses it.
   */
  public GetOnlineOrderingPreferenceUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingAddressRepository> addressRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetOnlineOrderingPreferenceUseCase get() {
    // Resolution order is dispatcher, preferences repository, then address repository; each call
    // builds a fresh use case, while sharing of the resolved dependencies depends on each
    // provider.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), addressRepositoryProvider.get());
  }

  public static GetOnlineOrderingPreferenceUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<OnlineOrderingAddressRepository> addressRepositoryProvider) {
    return new GetOnlineOrderingPreferenceUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferencesRepositoryProvider, addressRepositoryProvider);
  }

  /**
   * Builds the use case from already resolved values; its parameter order fixes the order get()
   * must follow.
   */
  public static GetOnlineOrderingPreferenceUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      OnlineOrderingAddressRepository addressRepository) {
    return new GetOnlineOrderingPreferenceUseCase(ioDispatcher, onlineOrderingPreferencesRepository, addressRepository);
  }
}
