/*
 * Supplies DeleteAddressRequest objects built from an OnlineOrderingApi and an
 * AddressDeleteBodyMapper. The factory keeps only the two providers, and each get() draws from
 * both and passes the results through newInstance.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.AddressDeleteBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAddressRequest_Factory implements Factory<DeleteAddressRequest> {
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<AddressDeleteBodyMapper> addressDeleteBodyMapperProvider;

  public DeleteAddressRequest_Factory(Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<AddressDeleteBodyMapper> addressDeleteBodyMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.addressDeleteBodyMapperProvider = addressDeleteBodyMapperProvider;
  }

  @Override
  public DeleteAddressRequest get() {
    // A new DeleteAddressRequest comes back from every call, because this class caches no
    // instance.
    return newInstance(onlineOrderingApiProvider.get(), addressDeleteBodyMapperProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these providers and adds no checks or
   * caching.
   */
  public static DeleteAddressRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<AddressDeleteBodyMapper> addressDeleteBodyMapperProvider) {
    return new DeleteAddressRequest_Factory(onlineOrderingApiProvider, addressDeleteBodyMapperProvider);
  }

  public static DeleteAddressRequest newInstance(OnlineOrderingApi onlineOrderingApi,
      AddressDeleteBodyMapper addressDeleteBodyMapper) {
    return new DeleteAddressRequest(onlineOrderingApi, addressDeleteBodyMapper);
  }
}
