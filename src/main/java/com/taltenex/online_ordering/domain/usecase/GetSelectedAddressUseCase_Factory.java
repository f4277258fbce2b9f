/*
 * Creates GetSelectedAddressUseCase instances for Dagger from providers of an IO dispatcher, the
 * address repository and the preferences repository. The constructor and create keep the providers
 * unresolved; get() resolves all three per call and passes them to newInstance, which calls the
 * use case constructor.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingAddressRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSelectedAddressUseCase_Factory implements Factory<GetSelectedAddressUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider;

  /**
   * Providers are stored as given and only dereferenced in get().
   */
  public GetSelectedAddressUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingAddressRepositoryProvider = onlineOrderingAddressRepositoryProvider;
    this.onlineOrderingPreferenceRepositoryProvider = onlineOrderingPreferenceRepositoryProvider;
  }

  @Override
  public GetSelectedAddressUseCase get() {
    // Resolves dispatcher, address repository, then preferences repository, and yields a new use
    // case each call.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingAddressRepositoryProvider.get(), onlineOrderingPreferenceRepositoryProvider.get());
  }

  /**
   * Same parameters in the same order as the constructor; no provider is called.
   */
  public static GetSelectedAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider) {
    return new GetSelectedAddressUseCase_Factory(ioDispatcherProvider, onlineOrderingAddressRepositoryProvider, onlineOrderingPreferenceRepositoryProvider);
  }

  /**
   * Builds the use case from resolved values; the address repository comes before the preferences
   * repository, matching the use case constructor.
   */
  public static GetSelectedAddressUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingAddressRepository onlineOrderingAddressRepository,
      OnlineOrderingPreferencesRepository onlineOrderingPreferenceRepository) {
    return new GetSelectedAddressUseCase(ioDispatcher, onlineOrderingAddressRepository, onlineOrderingPreferenceRepository);
  }
}
