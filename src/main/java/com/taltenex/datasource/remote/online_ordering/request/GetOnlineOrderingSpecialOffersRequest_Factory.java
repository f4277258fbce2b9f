/*
 * Supplies GetOnlineOrderingSpecialOffersRequest objects from an OnlineOrderingApi, a
 * SpecialOfferBodyMapper and a SpecialOfferResponseMapper. In every signature the body mapper
 * comes before the response mapper, the reverse of the reorders factory. The providers are
 * captured without being called. get() resolves them and newInstance builds the request.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.SpecialOfferBodyMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.SpecialOfferResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOnlineOrderingSpecialOffersRequest_Factory implements Factory<GetOnlineOrderingSpecialOffersRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<SpecialOfferBodyMapper> specialOfferBodyMapperProvider;

  private final Provider<SpecialOfferResponseMapper> specialOfferResponseMapperProvider;

  /**
   * Only stores the providers, so creating the factory does not construct the API or either
   * mapper.
   */
  public GetOnlineOrderingSpecialOffersRequest_Factory(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<SpecialOfferBodyMapper> specialOfferBodyMapperProvider,
      Provider<SpecialOfferResponseMapper> specialOfferResponseMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.specialOfferBodyMapperProvider = specialOfferBodyMapperProvider;
    this.specialOfferResponseMapperProvider = specialOfferResponseMapperProvider;
  }

  @Override
  public GetOnlineOrderingSpecialOffersRequest get() {
    // Each call yields a separate request object, even when the providers return the same API and
    // mapper instances.
    return newInstance(onlineOrderingApiProvider.get(), specialOfferBodyMapperProvider.get(), specialOfferResponseMapperProvider.get());
  }

  public static GetOnlineOrderingSpecialOffersRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<SpecialOfferBodyMapper> specialOfferBodyMapperProvider,
      Provider<SpecialOfferResponseMapper> specialOfferResponseMapperProvider) {
    // Each call returns a separate factory that wraps the given providers.
    return new GetOnlineOrderingSpecialOffersRequest_Factory(onlineOrderingApiProvider, specialOfferBodyMapperProvider, specialOfferResponseMapperProvider);
  }

  public static GetOnlineOrderingSpecialOffersRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      SpecialOfferBodyMapper specialOfferBodyMapper,
      SpecialOfferResponseMapper specialOfferResponseMapper) {
    // Because it is public and static, it can be called with ready-made dependencies, bypassing
    // providers.
    return new GetOnlineOrderingSpecialOffersRequest(onlineOrderingApi, specialOfferBodyMapper, specialOfferResponseMapper);
  }
}
