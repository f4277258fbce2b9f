/*
 * Supplies UpdateSelectedAddressUseCase objects to Dagger from six providers: a coroutine
 * dispatcher, a preferences repository, an ordering repository, an address repository, a local
 * repository and a location observer. The constructor and create only store the providers, so
 * nothing is looked up until get runs. Each get reads all six providers once and forwards the
 * values, in a fixed order, to newInstance. A caller that already holds the six dependencies can
 * call newInstance directly and skip the providers.
 */
package com.taltenex.select_address.domain.usecase;

import com.taltenex.domain.repositories.LocalRepository;
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository;
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.utils.LocationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateSelectedAddressUseCase_Factory implements Factory<UpdateSelectedAddressUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider;

  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<LocationObserver> locationObserverProvider;

  /**
   * The providers are kept exactly as passed and are neither called nor checked here, so a null
   * provider only fails later, when get dereferences it.
   */
  public UpdateSelectedAddressUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferenceRepositoryProvider = onlineOrderingPreferenceRepositoryProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.onlineOrderingAddressRepositoryProvider = onlineOrderingAddressRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
  }

  @Override
  public UpdateSelectedAddressUseCase get() {
    // Six lookups happen for every use case built, evaluated left to right; if any provider
    // throws, no use case is created and the exception reaches the caller of get.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferenceRepositoryProvider.get(), onlineOrderingRepositoryProvider.get(), onlineOrderingAddressRepositoryProvider.get(), localRepositoryProvider.get(), locationObserverProvider.get());
  }

  public static UpdateSelectedAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingAddressRepository> onlineOrderingAddressRepositoryProvider,
      Provider<LocalRepository> localRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider) {
    return new UpdateSelectedAddressUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferenceRepositoryProvider, onlineOrderingRepositoryProvider, onlineOrderingAddressRepositoryProvider, localRepositoryProvider, locationObserverProvider);
  }

  /**
   * The parameter order mirrors the use case constructor, and because all six types differ,
   * passing them in the wrong order fails to compile instead of wiring the wrong dependency.
   */
  public static UpdateSelectedAddressUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferenceRepository,
      OnlineOrderingRepository onlineOrderingRepository,
      OnlineOrderingAddressRepository onlineOrderingAddressRepository,
      LocalRepository localRepository, LocationObserver locationObserver) {
    return new UpdateSelectedAddressUseCase(ioDispatcher, onlineOrderingPreferenceRepository, onlineOrderingRepository, onlineOrderingAddressRepository, localRepository, locationObserver);
  }
}
