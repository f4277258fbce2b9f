/*
 * Creates SaveOnlineOrderingAddressRequest objects on demand for dependency injection. Each
 * request is wired with the online ordering API, a mapper that builds the save-address request
 * body and a mapper for the address-changed response. A factory holds only the three providers
 * given to its constructor or to create(). get() resolves them and delegates to newInstance, which
 * calls the request's constructor.
 */
package com.taltenex.datasource.remote.online_ordering.request;

import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;
import com.taltenex.datasource.remote.online_ordering.mapper.AddressChangedResponseMapper;
import com.taltenex.datasource.remote.online_ordering.mapper.SaveAddressRequestBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOnlineOrderingAddressRequest_Factory implements Factory<SaveOnlineOrderingAddressRequest> {
  /**
   * The providers are final and set once in the constructor, so one factory can serve any number
   * of get() calls without its inputs changing.
   */
  private final Provider<OnlineOrderingApi> onlineOrderingApiProvider;

  private final Provider<SaveAddressRequestBodyMapper> saveAddressRequestBodyMapperProvider;

  private final Provider<AddressChangedResponseMapper> addressChangedResponseMapperProvider;

  public SaveOnlineOrderingAddressRequest_Factory(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<SaveAddressRequestBodyMapper> saveAddressRequestBodyMapperProvider,
      Provider<AddressChangedResponseMapper> addressChangedResponseMapperProvider) {
    this.onlineOrderingApiProvider = onlineOrderingApiProvider;
    this.saveAddressRequestBodyMapperProvider = saveAddressRequestBodyMapperProvider;
    this.addressChangedResponseMapperProvider = addressChangedResponseMapperProvider;
  }

  /**
   * Resolving happens on every call, in field order, so each request may receive fresh or shared
   * dependencies depending on how the providers themselves are scoped.
   */
  @Override
  public SaveOnlineOrderingAddressRequest get() {
    return newInstance(onlineOrderingApiProvider.get(), saveAddressRequestBodyMapperProvider.get(), addressChangedResponseMapperProvider.get());
  }

  public static SaveOnlineOrderingAddressRequest_Factory create(
      Provider<OnlineOrderingApi> onlineOrderingApiProvider,
      Provider<SaveAddressRequestBodyMapper> saveAddressRequestBodyMapperProvider,
      Provider<AddressChangedResponseMapper> addressChangedResponseMapperProvider) {
    return new SaveOnlineOrderingAddressRequest_Factory(onlineOrderingApiProvider, saveAddressRequestBodyMapperProvider, addressChangedResponseMapperProvider);
  }

  public static SaveOnlineOrderingAddressRequest newInstance(
      OnlineOrderingApi onlineOrderingApi,
      SaveAddressRequestBodyMapper saveAddressRequestBodyMapper,
      AddressChangedResponseMapper addressChangedResponseMapper) {
    return new SaveOnlineOrderingAddressRequest(onlineOrderingApi, saveAddressRequestBodyMapper, addressChangedResponseMapper);
  }
}
