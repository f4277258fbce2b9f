/*
 * Builds LoyaltySchemeRemoteDataSource objects from four request objects: one updates loyalty
 * schemes, one updates favourited schemes, and one each adds and removes a favourite. The
 * constructor only stores the four providers. get resolves all four and hands them to newInstance,
 * which calls the data source constructor with the arguments in a fixed order. create builds a
 * fresh factory on each call, and newInstance can be called directly when the four requests are
 * already at hand.
 */
package com.taltenex.datasource.remote.loyalty_scheme.datasource;

import com.taltenex.datasource.remote.loyalty_scheme.request.AddFavouriteSchemeRequest;
import com.taltenex.datasource.remote.loyalty_scheme.request.RemoveFavouriteSchemeRequest;
import com.taltenex.datasource.remote.loyalty_scheme.request.UpdateFavouritedLoyaltySchemesRequest;
import com.taltenex.datasource.remote.loyalty_scheme.request.UpdateLoyaltySchemesRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltySchemeRemoteDataSource_Factory implements Factory<LoyaltySchemeRemoteDataSource> {
  /**
   * There is one provider per constructor argument, and none of them is resolved until get runs.
   */
  private final Provider<UpdateLoyaltySchemesRequest> updateLoyaltySchemesRequestProvider;

  private final Provider<UpdateFavouritedLoyaltySchemesRequest> updateFavouritedLoyaltySchemesRequestProvider;

  private final Provider<AddFavouriteSchemeRequest> addFavouriteSchemeRequestProvider;

  private final Provider<RemoveFavouriteSchemeRequest> removeFavouriteSchemeRequestProvider;

  public LoyaltySchemeRemoteDataSource_Factory(
      Provider<UpdateLoyaltySchemesRequest> updateLoyaltySchemesRequestProvider,
      Provider<UpdateFavouritedLoyaltySchemesRequest> updateFavouritedLoyaltySchemesRequestProvider,
      Provider<AddFavouriteSchemeRequest> addFavouriteSchemeRequestProvider,
      Provider<RemoveFavouriteSchemeRequest> removeFavouriteSchemeRequestProvider) {
    this.updateLoyaltySchemesRequestProvider = updateLoyaltySchemesRequestProvider;
    this.updateFavouritedLoyaltySchemesRequestProvider = updateFavouritedLoyaltySchemesRequestProvider;
    this.addFavouriteSchemeRequestProvider = addFavouriteSchemeRequestProvider;
    this.removeFavouriteSchemeRequestProvider = removeFavouriteSchemeRequestProvider;
  }

  @Override
  public LoyaltySchemeRemoteDataSource get() {
    // All four providers are queried on every call, so each data source may receive fresh or
    // shared request objects depending on how those providers are scoped.
    return newInstance(updateLoyaltySchemesRequestProvider.get(), updateFavouritedLoyaltySchemesRequestProvider.get(), addFavouriteSchemeRequestProvider.get(), removeFavouriteSchemeRequestProvider.get());
  }

  public static LoyaltySchemeRemoteDataSource_Factory create(
      Provider<UpdateLoyaltySchemesRequest> updateLoyaltySchemesRequestProvider,
      Provider<UpdateFavouritedLoyaltySchemesRequest> updateFavouritedLoyaltySchemesRequestProvider,
      Provider<AddFavouriteSchemeRequest> addFavouriteSchemeRequestProvider,
      Provider<RemoveFavouriteSchemeRequest> removeFavouriteSchemeRequestProvider) {
    return new LoyaltySchemeRemoteDataSource_Factory(updateLoyaltySchemesRequestProvider, updateFavouritedLoyaltySchemesRequestProvider, addFavouriteSchemeRequestProvider, removeFavouriteSchemeRequestProvider);
  }

  public static LoyaltySchemeRemoteDataSource newInstance(
      UpdateLoyaltySchemesRequest updateLoyaltySchemesRequest,
      UpdateFavouritedLoyaltySchemesRequest updateFavouritedLoyaltySchemesRequest,
      AddFavouriteSchemeRequest addFavouriteSchemeRequest,
      RemoveFavouriteSchemeRequest removeFavouriteSchemeRequest) {
    // The argument order must match the data source constructor. Because all four parameter types
    // differ, a swapped pair fails to compile instead of wiring the wrong request into a slot.
    return new LoyaltySchemeRemoteDataSource(updateLoyaltySchemesRequest, updateFavouritedLoyaltySchemesRequest, addFavouriteSchemeRequest, removeFavouriteSchemeRequest);
  }
}
