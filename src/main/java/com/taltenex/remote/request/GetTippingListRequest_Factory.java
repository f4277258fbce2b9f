/*
 * Builds GetTippingListRequest for Dagger by taking a TippingResponseMapper and a TippingApi from
 * their providers on each get() call and passing them to the constructor.
 */
package com.taltenex.remote.request;

import com.taltenex.remote.api.TippingApi;
import com.taltenex.remote.mapper.TippingResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTippingListRequest_Factory implements Factory<GetTippingListRequest> {
  private final Provider<TippingResponseMapper> tippingResponseMapperProvider;

  private final Provider<TippingApi> tippingApiProvider;

  public GetTippingListRequest_Factory(
      Provider<TippingResponseMapper> tippingResponseMapperProvider,
      Provider<TippingApi> tippingApiProvider) {
    this.tippingResponseMapperProvider = tippingResponseMapperProvider;
    this.tippingApiProvider = tippingApiProvider;
  }

  @Override
  public GetTippingListRequest get() {
    // The mapper is passed first and the API second here, the reverse of ClaimPromotionRequest's
    // order. Any change to the constructor's parameter order must be mirrored in newInstance.
    return newInstance(tippingResponseMapperProvider.get(), tippingApiProvider.get());
  }

  public static GetTippingListRequest_Factory create(
      Provider<TippingResponseMapper> tippingResponseMapperProvider,
      Provider<TippingApi> tippingApiProvider) {
    return new GetTippingListRequest_Factory(tippingResponseMapperProvider, tippingApiProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static GetTippingListRequest newInstance(TippingResponseMapper tippingResponseMapper,
      TippingApi tippingApi) {
    return new GetTippingListRequest(tippingResponseMapper, tippingApi);
  }
}
