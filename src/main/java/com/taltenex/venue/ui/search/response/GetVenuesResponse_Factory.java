/*
 * Creates GetVenuesResponse objects from three providers: the user-set-location use case, the
 * venues use case and the venue card mapper. get() asks each provider once per call and passes the
 * results, in that fixed order, to the constructor through newInstance(); no member injection
 * follows. create() only wraps the providers in a new factory, so nothing is resolved until get()
 * runs.
 */
package com.taltenex.venue.ui.search.response;

import com.taltenex.domain.use_cases.GetUserSetLocationUseCase;
import com.taltenex.venue.domain.usecase.GetVenuesUseCase;
import com.taltenex.venue.mapper.VenueCardModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVenuesResponse_Factory implements Factory<GetVenuesResponse> {
  private final Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider;

  private final Provider<GetVenuesUseCase> getVenuesUseCaseProvider;

  private final Provider<VenueCardModelMapper> venueCardModelMapperProvider;

  public GetVenuesResponse_Factory(
      Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider,
      Provider<GetVenuesUseCase> getVenuesUseCaseProvider,
      Provider<VenueCardModelMapper> venueCardModelMapperProvider) {
    this.getUserSetLocationUseCaseProvider = getUserSetLocationUseCaseProvider;
    this.getVenuesUseCaseProvider = getVenuesUseCaseProvider;
    this.venueCardModelMapperProvider = venueCardModelMapperProvider;
  }

  @Override
  public GetVenuesResponse get() {
    // Java evaluates these arguments left to right, so if the location provider throws, the venues
    // and mapper providers are never asked.
    return newInstance(getUserSetLocationUseCaseProvider.get(), getVenuesUseCaseProvider.get(), venueCardModelMapperProvider.get());
  }

  public static GetVenuesResponse_Factory create(
      Provider<GetUserSetLocationUseCase> getUserSetLocationUseCaseProvider,
      Provider<GetVenuesUseCase> getVenuesUseCaseProvider,
      Provider<VenueCardModelMapper> venueCardModelMapperProvider) {
    return new GetVenuesResponse_Factory(getUserSetLocationUseCaseProvider, getVenuesUseCaseProvider, venueCardModelMapperProvider);
  }

  public static GetVenuesResponse newInstance(
      GetUserSetLocationUseCase getUserSetLocationUseCase, GetVenuesUseCase getVenuesUseCase,
      VenueCardModelMapper venueCardModelMapper) {
    return new GetVenuesResponse(getUserSetLocationUseCase, getVenuesUseCase, venueCardModelMapper);
  }
}
