/*
 * Builds RemoveFavouriteSchemeRequest objects from a RemoveFavouriteBodyMapper and the
 * LoyaltySchemeApi, both held as providers from construction. get resolves them and calls
 * newInstance, which passes them to the request constructor with the mapper first and the API
 * second, as in the add favourite factory.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request;

import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi;
import com.taltenex.datasource.remote.loyalty_scheme.mapper.RemoveFavouriteBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveFavouriteSchemeRequest_Factory implements Factory<RemoveFavouriteSchemeRequest> {
  private final Provider<RemoveFavouriteBodyMapper> removeFavouriteBodyMapperProvider;

  private final Provider<LoyaltySchemeApi> loyaltySchemeApiProvider;

  public RemoveFavouriteSchemeRequest_Factory(
      Provider<RemoveFavouriteBodyMapper> removeFavouriteBodyMapperProvider,
      Provider<LoyaltySchemeApi> loyaltySchemeApiProvider) {
    this.removeFavouriteBodyMapperProvider = removeFavouriteBodyMapperProvider;
    this.loyaltySchemeApiProvider = loyaltySchemeApiProvider;
  }

  @Override
  public RemoveFavouriteSchemeRequest get() {
    // Both providers are queried anew on each get, so whether the mapper and API are shared across
    // requests depends on the providers' scope.
    return newInstance(removeFavouriteBodyMapperProvider.get(), loyaltySchemeApiProvider.get());
  }

  public static RemoveFavouriteSchemeRequest_Factory create(
      Provider<RemoveFavouriteBodyMapper> removeFavouriteBodyMapperProvider,
      Provider<LoyaltySchemeApi> loyaltySchemeApiProvider) {
    // create stores the providers without calling them, so no dependency is built until get runs.
    return new RemoveFavouriteSchemeRequest_Factory(removeFavouriteBodyMapperProvider, loyaltySchemeApiProvider);
  }

  public static RemoveFavouriteSchemeRequest newInstance(
      RemoveFavouriteBodyMapper removeFavouriteBodyMapper, LoyaltySchemeApi loyaltySchemeApi) {
    return new RemoveFavouriteSchemeRequest(removeFavouriteBodyMapper, loyaltySchemeApi);
  }
}
