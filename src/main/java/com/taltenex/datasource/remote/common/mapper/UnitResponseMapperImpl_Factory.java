/*
 * Builds UnitResponseMapperImpl objects for Dagger from the same three error mappers the generic
 * response mapper takes: network, API and HTTP. Providers are stored at construction and read only
 * inside get(), so no dependency is resolved until a mapper is requested. newInstance is the
 * direct path when the three mappers already exist.
 */
package com.taltenex.datasource.remote.common.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitResponseMapperImpl_Factory implements Factory<UnitResponseMapperImpl> {
  private final Provider<NetworkErrorMapper> networkErrorMapperProvider;

  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  public UnitResponseMapperImpl_Factory(
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    this.networkErrorMapperProvider = networkErrorMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
  }

  @Override
  public UnitResponseMapperImpl get() {
    // Each call reads all three providers in the constructor's order and returns a new mapper. Any
    // sharing of the mappers between calls comes only from how the providers are bound.
    return newInstance(networkErrorMapperProvider.get(), apiErrorMapperProvider.get(), httpErrorMapperProvider.get());
  }

  public static UnitResponseMapperImpl_Factory create(
      Provider<NetworkErrorMapper> networkErrorMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider) {
    return new UnitResponseMapperImpl_Factory(networkErrorMapperProvider, apiErrorMapperProvider, httpErrorMapperProvider);
  }

  public static UnitResponseMapperImpl newInstance(NetworkErrorMapper networkErrorMapper,
      ApiErrorMapper apiErrorMapper, HttpErrorMapper httpErrorMapper) {
    return new UnitResponseMapperImpl(networkErrorMapper, apiErrorMapper, httpErrorMapper);
  }
}
