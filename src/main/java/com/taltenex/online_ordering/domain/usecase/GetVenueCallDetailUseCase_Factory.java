/*
 * Supplies GetVenueCallDetailUseCase objects, the only factory in this group that also needs a
 * venue repository. Four providers are kept: dispatcher, ordering repository, preferences
 * repository and venue repository. get pulls one value from each, in that order, and passes them
 * to newInstance, which forwards them unchanged to the use case constructor. No result is
 * remembered between calls.
 */
package com.taltenex.online_ordering.domain.usecase;

import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository;
import com.taltenex.domain.repositories.OnlineOrderingRepository;
import com.taltenex.domain.repositories.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetVenueCallDetailUseCase_Factory implements Factory<GetVenueCallDetailUseCase> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider;

  private final Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  /**
   * The parameter order here must match create and newInstance; the two repository parameters that
   * follow the dispatcher have different types, so a mix-up is caught at compile time.
   */
  public GetVenueCallDetailUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.onlineOrderingRepositoryProvider = onlineOrderingRepositoryProvider;
    this.onlineOrderingPreferencesRepositoryProvider = onlineOrderingPreferencesRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
  }

  /**
   * Four provider lookups happen per call; any exception from one stops the chain and later
   * providers are not consulted.
   */
  @Override
  public GetVenueCallDetailUseCase get() {
    return newInstance(ioDispatcherProvider.get(), onlineOrderingRepositoryProvider.get(), onlineOrderingPreferencesRepositoryProvider.get(), venueRepositoryProvider.get());
  }

  /**
   * Same effect as the constructor, exposed statically so callers can build the factory from
   * providers alone.
   */
  public static GetVenueCallDetailUseCase_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OnlineOrderingRepository> onlineOrderingRepositoryProvider,
      Provider<OnlineOrderingPreferencesRepository> onlineOrderingPreferencesRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider) {
    return new GetVenueCallDetailUseCase_Factory(ioDispatcherProvider, onlineOrderingRepositoryProvider, onlineOrderingPreferencesRepositoryProvider, venueRepositoryProvider);
  }

  /**
   * Lets a caller construct the use case with concrete objects, for instance in a test, without
   * wrapping them in providers.
   */
  public static GetVenueCallDetailUseCase newInstance(CoroutineDispatcher ioDispatcher,
      OnlineOrderingRepository onlineOrderingRepository,
      OnlineOrderingPreferencesRepository onlineOrderingPreferencesRepository,
      VenueRepository venueRepository) {
    return new GetVenueCallDetailUseCase(ioDispatcher, onlineOrderingRepository, onlineOrderingPreferencesRepository, venueRepository);
  }
}
