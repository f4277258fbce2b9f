/*
 * Builds GetVenuesUseCase objects for Dagger from two providers, one for an I/O coroutine
 * dispatcher and one for a venue repository. create() wraps the providers in a new factory, and
 * get() resolves both and passes them to newInstance(), which calls the constructor directly.
 */
package com.taltenex.venue.domain.usecase;

import com.taltenex.domain.repositories.VenueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetVenuesUseCase_Factory implements Factory<GetVenuesUseCase> {
  /**
   * Kept as a provider, so nothing is fetched until get() runs; a null provider fails only there.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  public GetVenuesUseCase_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<VenueRepository> venueRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
  }

  @Override
  public GetVenuesUseCase get() {
    // Each call builds a new use case, and the dispatcher is fetched before the repository.
    return newInstance(ioDispatcherProvider.get(), venueRepositoryProvider.get());
  }

  public static GetVenuesUseCase_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<VenueRepository> venueRepositoryProvider) {
    return new GetVenuesUseCase_Factory(ioDispatcherProvider, venueRepositoryProvider);
  }

  public static GetVenuesUseCase newInstance(CoroutineDispatcher ioDispatcher,
      VenueRepository venueRepository) {
    return new GetVenuesUseCase(ioDispatcher, venueRepository);
  }
}
