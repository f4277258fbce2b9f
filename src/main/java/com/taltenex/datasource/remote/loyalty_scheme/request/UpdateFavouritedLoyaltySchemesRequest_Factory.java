/*
 * Builds UpdateFavouritedLoyaltySchemesRequest objects from the LoyaltySchemeApi and a
 * FavouriteSchemeResponseMapper held as providers. get resolves both, and newInstance calls the
 * constructor with the API first and the mapper second. That is the reverse of the order used by
 * the add and remove favourite request factories.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request;

import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi;
import com.taltenex.datasource.remote.loyalty_scheme.mapper.FavouriteSchemeResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateFavouritedLoyaltySchemesRequest_Factory implements Factory<UpdateFavouritedLoyaltySchemesRequest> {
  private final Provider<LoyaltySchemeApi> loyaltySchemeApiProvider;

  private final Provider<FavouriteSchemeResponseMapper> favouriteSchemeResponseMapperProvider;

  public UpdateFavouritedLoyaltySchemesRequest_Factory(
      Provider<LoyaltySchemeApi> loyaltySchemeApiProvider,
      Provider<FavouriteSchemeResponseMapper> favouriteSchemeResponseMapperProvider) {
    this.loyaltySchemeApiProvider = loyaltySchemeApiProvider;
    this.favouriteSchemeResponseMapperProvider = favouriteSchemeResponseMapperProvider;
  }

  @Override
  public UpdateFavouritedLoyaltySchemesRequest get() {
    // Both providers are asked on each call, so how many distinct API or mapper objects exist
    // depends on their scope, not on this factory.
    return newInstance(loyaltySchemeApiProvider.get(), favouriteSchemeResponseMapperProvider.get());
  }

  public static UpdateFavouritedLoyaltySchemesRequest_Factory create(
      Provider<LoyaltySchemeApi> loyaltySchemeApiProvider,
      Provider<FavouriteSchemeResponseMapper> favouriteSchemeResponseMapperProvider) {
    // create stores the providers without calling them, so no dependency is built until get runs.
    return new UpdateFavouritedLoyaltySchemesRequest_Factory(loyaltySchemeApiProvider, favouriteSchemeResponseMapperProvider);
  }

  public static UpdateFavouritedLoyaltySchemesRequest newInstance(
      LoyaltySchemeApi loyaltySchemeApi,
      FavouriteSchemeResponseMapper favouriteSchemeResponseMapper) {
    // Keep the API before the mapper here, matching the parameter order of newInstance and of the
    // request constructor.
    return new UpdateFavouritedLoyaltySchemesRequest(loyaltySchemeApi, favouriteSchemeResponseMapper);
  }
}
