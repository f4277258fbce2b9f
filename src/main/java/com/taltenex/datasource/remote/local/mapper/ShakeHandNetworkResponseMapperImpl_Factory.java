/*
 * Assembles a ShakeHandNetworkResponseMapperImpl from three error mappers: one for network errors,
 * one for API errors and one for HTTP errors. Each mapper sits behind its own provider. The
 * constructor and create() only store the providers, so no mapper is resolved until get() runs.
 * get() then passes the three mappers to newInstance in that fixed order, and newInstance calls
 * the constructor directly.
 */
package com.taltenex.datasource.remote.local.mapper;

import com.taltenex.datasource.remote.common.mapper.ApiErrorMapper;
import com.taltenex.datasource.remote.common.mapper.HttpErrorMapper;
import com.taltenex.datasource.remote.common.mapper.NetworkErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShakeHandNetworkResponseMapperImpl_Factory implements Factory<ShakeHandNetworkResponseMapperImpl> {
  private final Provider<NetworkErrorMapper> networkErrorMapperProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  public ShakeHandNetworkResponseMapperImpl_Factory(
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    this.networkErrorMapperProvider = networkErrorMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
  }

  @Override
  public ShakeHandNetworkResponseMapperImpl get() {
    // Java evaluates the arguments left to right, so a provider that throws stops construction
    // before any later provider is asked. A new mapper is built on every call.
    return newInstance(networkErrorMapperProvider.get(), apiErrorMapperProvider.get(), httpErrorMapperProvider.get());
  }

  public static ShakeHandNetworkResponseMapperImpl_Factory create(
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    return new ShakeHandNetworkResponseMapperImpl_Factory(networkErrorMapperProvider, apiErrorMapperProvider, httpErrorMapperProvider);
  }

  /**
   * Static entry point for callers that already hold all three mappers and need no providers; the
   * arguments go to the constructor unchanged.
   */
  public static ShakeHandNetworkResponseMapperImpl newInstance(NetworkErrorMapper networkErrorMapper,
      ApiErrorMapper apiErrorMapper, HttpErrorMapper httpErrorMapper) {
    return new ShakeHandNetworkResponseMapperImpl(networkErrorMapper, apiErrorMapper, httpErrorMapper);
  }
}
