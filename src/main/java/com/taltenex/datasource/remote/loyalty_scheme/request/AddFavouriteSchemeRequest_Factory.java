/*
 * Builds AddFavouriteSchemeRequest objects from an AddFavouriteBodyMapper and the
 * LoyaltySchemeApi, both drawn from providers stored at construction. get resolves them and calls
 * newInstance, which passes them to the request constructor with the mapper first and the API
 * second.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request;

import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi;
import com.taltenex.datasource.remote.loyalty_scheme.mapper.AddFavouriteBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavouriteSchemeRequest_Factory implements Factory<AddFavouriteSchemeRequest> {
  private final Provider<AddFavouriteBodyMapper> addFavouriteBodyMapperProvider;

  private final Provider<LoyaltySchemeApi> loyaltySchemeApiProvider;

  public AddFavouriteSchemeRequest_Factory(
      Provider<AddFavouriteBodyMapper> addFavouriteBodyMapperProvider,
      Provider<LoyaltySchemeApi> loyaltySchemeApiProvider) {
    this.addFavouriteBodyMapperProvider = addFavouriteBodyMapperProvider;
    this.loyaltySchemeApiProvider = loyaltySchemeApiProvider;
  }

  @Override
  public AddFavouriteSchemeRequest get() {
    // Both providers are asked on every get, so requests may or may not share a mapper and API
    // with earlier ones, depending on the providers' scope.
    return newInstance(addFavouriteBodyMapperProvider.get(), loyaltySchemeApiProvider.get());
  }

  public static AddFavouriteSchemeRequest_Factory create(
      Provider<AddFavouriteBodyMapper> addFavouriteBodyMapperProvider,
      Provider<LoyaltySchemeApi> loyaltySchemeApiProvider) {
    // A fresh factory is returned each time, and no instance is cached here.
    return new AddFavouriteSchemeRequest_Factory(addFavouriteBodyMapperProvider, loyaltySchemeApiProvider);
  }

  public static AddFavouriteSchemeRequest newInstance(AddFavouriteBodyMapper addFavouriteBodyMapper,
      LoyaltySchemeApi loyaltySchemeApi) {
    return new AddFavouriteSchemeRequest(addFavouriteBodyMapper, loyaltySchemeApi);
  }
}
