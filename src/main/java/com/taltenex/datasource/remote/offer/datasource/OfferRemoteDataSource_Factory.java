/*
 * Dagger factory for OfferRemoteDataSource, whose only dependency is GetOffersRequest. The
 * constructor and create() only store the provider. Each call to get() resolves the provider and
 * passes the result to newInstance, which calls the constructor.
 */
package com.taltenex.datasource.remote.offer.datasource;

import com.taltenex.datasource.remote.offer.request.GetOffersRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferRemoteDataSource_Factory implements Factory<OfferRemoteDataSource> {
  private final Provider<GetOffersRequest> getOffersRequestProvider;

  public OfferRemoteDataSource_Factory(Provider<GetOffersRequest> getOffersRequestProvider) {
    this.getOffersRequestProvider = getOffersRequestProvider;
  }

  @Override
  public OfferRemoteDataSource get() {
    return newInstance(getOffersRequestProvider.get());
  }

  public static OfferRemoteDataSource_Factory create(
      Provider<GetOffersRequest> getOffersRequestProvider) {
    return new OfferRemoteDataSource_Factory(getOffersRequestProvider);
  }

  public static OfferRemoteDataSource newInstance(GetOffersRequest getOffersRequest) {
    return new OfferRemoteDataSource(getOffersRequest);
  }
}
