/*
 * Supplies UpdateSelectedAddressUseCase objects from three providers: an IO CoroutineDispatcher,
 * an OnlineOrderingPreferencesRepository and a LocationObserver. Create or the constructor stores
 * them. Get resolves all three in that order and forwards them to newInstance, which calls the use
 * case constructor.
 */
package com.taltenex.domain.use_cases;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.utils.LocationObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateSelectedAddressUseCase_Factory implements Factory<UpdateSelectedAddressUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider;

  /**
   * The LocationObserver is resolved on every get, so each new use case receives whatever object
   * the provider returns at that moment.
   */
  private final Provider<LocationObserver> locationObserverProvider;

  public UpdateSelectedAddressUseCase_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingPreferenceRepositoryProvider = onlineOrderingPreferenceRepositoryProvider;
    this.locationObserverProvider = locationObserverProvider;
  }

  @Override
  public UpdateSelectedAddressUseCase get() {
    // No result is cached, so each call builds a new UpdateSelectedAddressUseCase. An exception
    // from any provider stops construction.
    return newInstance(ioDispatcherProvider.get(), onlineOrderingPreferenceRepositoryProvider.get(), locationObserverProvider.get());
  }

  public static UpdateSelectedAddressUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferenceRepositoryProvider,
      Provider<LocationObserver> locationObserverProvider) {
    return new UpdateSelectedAddressUseCase_Factory(ioDispatcherProvider, onlineOrderingPreferenceRepositoryProvider, locationObserverProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, in the same order that get passes them.
   */
  public static UpdateSelectedAddressUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingPreferencesRepository onlineOrderingPreferenceRepository,
      LocationObserver locationObserver) {
    return new UpdateSelectedAddressUseCase(ioDispatcher, onlineOrderingPreferenceRepository, locationObserver);
  }
}
