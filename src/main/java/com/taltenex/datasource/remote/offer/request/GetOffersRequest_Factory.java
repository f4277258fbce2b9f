/*
 * Dagger factory that builds GetOffersRequest from the OfferApi and an OffersResponseMapper. The
 * constructor and create() only store the two providers. Each call to get() resolves both
 * providers and hands the results to newInstance, which calls the constructor.
 */
package com.taltenex.datasource.remote.offer.request;

import com.taltenex.datasource.remote.offer.api.OfferApi;
import com.taltenex.datasource.remote.offer.mapper.OffersResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOffersRequest_Factory implements Factory<GetOffersRequest> {
  private final Provider<OfferApi> offerApiProvider;

  private final Provider<OffersResponseMapper> responseMapperProvider;

  public GetOffersRequest_Factory(Provider<OfferApi> offerApiProvider,
      Provider<OffersResponseMapper> responseMapperProvider) {
    this.offerApiProvider = offerApiProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public GetOffersRequest get() {
    // The argument order follows the GetOffersRequest constructor, which takes the API before the
    // mapper.
    return newInstance(offerApiProvider.get(), responseMapperProvider.get());
  }

  public static GetOffersRequest_Factory create(Provider<OfferApi> offerApiProvider,
      Provider<OffersResponseMapper> responseMapperProvider) {
    return new GetOffersRequest_Factory(offerApiProvider, responseMapperProvider);
  }

  public static GetOffersRequest newInstance(OfferApi offerApi,
      OffersResponseMapper responseMapper) {
    return new GetOffersRequest(offerApi, responseMapper);
  }
}
