/*
 * Builds GenericResponseMapperImpl objects for Dagger from three mappers: network error, API error
 * and HTTP error. The constructor only stores the providers, and nothing is resolved until get()
 * runs. get() then asks each provider in turn and hands the results to newInstance. The static
 * create and newInstance give two entry points that need no factory instance: one works lazily
 * through providers, the other takes ready-made objects.
 */
package com.taltenex.datasource.remote.common.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenericResponseMapperImpl_Factory implements Factory<GenericResponseMapperImpl> {
  private final Provider<NetworkErrorMapper> networkErrorMapperProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  public GenericResponseMapperImpl_Factory(
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    this.networkErrorMapperProvider = networkErrorMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
  }

  @Override
  public GenericResponseMapperImpl get() {
    // Providers are read in the constructor's parameter order, and a new mapper is built on every
    // call.
    return newInstance(networkErrorMapperProvider.get(), apiErrorMapperProvider.get(), httpErrorMapperProvider.get());
  }

  public static GenericResponseMapperImpl_Factory create(
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    return new GenericResponseMapperImpl_Factory(networkErrorMapperProvider, apiErrorMapperProvider, httpErrorMapperProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three mappers.
   */
  public static GenericResponseMapperImpl newInstance(NetworkErrorMapper networkErrorMapper,
      ApiErrorMapper apiErrorMapper, HttpErrorMapper httpErrorMapper) {
    return new GenericResponseMapperImpl(networkErrorMapper, apiErrorMapper, httpErrorMapper);
  }
}
