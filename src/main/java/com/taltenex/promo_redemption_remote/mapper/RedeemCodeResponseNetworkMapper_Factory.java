/*
 * Builds RedeemCodeResponseNetworkMapper objects from three error mappers, for network, API and
 * HTTP errors, taken from the common remote mapper package. The factory stores only the three
 * providers. get() resolves them in the order network, API, HTTP and passes them to newInstance,
 * which calls the constructor with the same order.
 */
package com.taltenex.promo_redemption_remote.mapper;

import com.taltenex.datasource.remote.common.mapper.ApiErrorMapper;
import com.taltenex.datasource.remote.common.mapper.HttpErrorMapper;
import com.taltenex.datasource.remote.common.mapper.NetworkErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemCodeResponseNetworkMapper_Factory implements Factory<RedeemCodeResponseNetworkMapper> {
  private final Provider<NetworkErrorMapper> networkErrorMapperProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  public RedeemCodeResponseNetworkMapper_Factory(
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    this.networkErrorMapperProvider = networkErrorMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
  }

  @Override
  public RedeemCodeResponseNetworkMapper get() {
    // A new mapper is built on each call; whether the error mappers are shared between calls
    // depends only on the scoping of the providers passed in.
    return newInstance(networkErrorMapperProvider.get(), apiErrorMapperProvider.get(), httpErrorMapperProvider.get());
  }

  public static RedeemCodeResponseNetworkMapper_Factory create(
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    return new RedeemCodeResponseNetworkMapper_Factory(networkErrorMapperProvider, apiErrorMapperProvider, httpErrorMapperProvider);
  }

  /**
   * Lets callers that already hold the three error mappers create the network mapper without going
   * through providers.
   */
  public static RedeemCodeResponseNetworkMapper newInstance(
      NetworkErrorMapper networkErrorMapper, ApiErrorMapper apiErrorMapper,
      HttpErrorMapper httpErrorMapper) {
    return new RedeemCodeResponseNetworkMapper(networkErrorMapper, apiErrorMapper, httpErrorMapper);
  }
}
