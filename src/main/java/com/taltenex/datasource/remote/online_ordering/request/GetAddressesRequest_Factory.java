/*
 * Supplies GetAddressesRequest objects that pair an OnlineOrderingApi with an
 * AddressResponseMapper. The providers are stored without being called, get() resolves both and
 * hands them to newInstance, and only newInstance invokes the request's constructor.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.AddressResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAddressesRequest_Factory implements Factory<GetAddressesRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<AddressResponseMapper> addressResponseMapperProvider;

  public GetAddressesRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<AddressResponseMapper> addressResponseMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.addressResponseMapperProvider = addressResponseMapperProvider;
  }

  @Override
  public GetAddressesRequest get() {
    // The API is resolved before the mapper. If a provider throws, no request is built and the
    // exception passes to the caller.
    return newInstance(onlineOrderingApiProvider.get(), addressResponseMapperProvider.get());
  }

  public static GetAddressesRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<AddressResponseMapper> addressResponseMapperProvider) {
    return new GetAddressesRequest_Factory(onlineOrderingApiProvider, addressResponseMapperProvider);
  }

  /**
   * Lets a caller that already has both dependencies build a request without going through
   * providers.
   */
  public static GetAddressesRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      AddressResponseMapper addressResponseMapper) {
    return new GetAddressesRequest(onlineOrderingApi, addressResponseMapper);
  }
}
