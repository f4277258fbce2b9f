/*
 * Builds SignInNetworkResponseMapper for Dagger from three injected providers: the API, HTTP and
 * network error mappers. get() asks each provider for an instance and passes all three to the
 * mapper's constructor. create() wires the providers into a factory, and newInstance() builds the
 * mapper from instances the caller already holds.
 */
package com.taltenex.datasource.remote.user.mapper;

import com.taltenex.datasource.remote.common.mapper.ApiErrorMapper;
import com.taltenex.datasource.remote.common.mapper.HttpErrorMapper;
import com.taltenex.datasource.remote.common.mapper.NetworkErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInNetworkResponseMapper_Factory implements Factory<SignInNetworkResponseMapper> {
  private final Provider<ApiErrorMapper> apiErrorMapperProvider;

  private final Provider<HttpErrorMapper> httpErrorMapperProvider;

  private final Provider<NetworkErrorMapper> networkErrorMapperProvider;

  public SignInNetworkResponseMapper_Factory(Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<NetworkErrorMapper> networkErrorMapperProvider) {
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.networkErrorMapperProvider = networkErrorMapperProvider;
  }

  @Override
  public SignInNetworkResponseMapper get() {
    // Arguments are passed in constructor order: API error mapper, then HTTP, then network. Each
    // provider is asked again per call, so whether the error mappers are shared depends on how
    // they are bound.
    return newInstance(apiErrorMapperProvider.get(), httpErrorMapperProvider.get(), networkErrorMapperProvider.get());
  }

  public static SignInNetworkResponseMapper_Factory create(
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<HttpErrorMapper> httpErrorMapperProvider,
      Provider<NetworkErrorMapper> networkErrorMapperProvider) {
    // A new factory is returned on every call, unlike the dependency-free mapper factories that
    // share one instance.
    return new SignInNetworkResponseMapper_Factory(apiErrorMapperProvider, httpErrorMapperProvider, networkErrorMapperProvider);
  }

  public static SignInNetworkResponseMapper newInstance(ApiErrorMapper apiErrorMapper,
      HttpErrorMapper httpErrorMapper, NetworkErrorMapper networkErrorMapper) {
    // This path skips the providers, so the caller must supply all three error mappers.
    return new SignInNetworkResponseMapper(apiErrorMapper, httpErrorMapper, networkErrorMapper);
  }
}
