/*
 * Builds a ShakeHandRequest from a LocalApi and a ShakeHandResponseMapper, each supplied through
 * its own provider. Neither provider is asked for a value until get() runs. get() resolves the API
 * first and then the mapper, and passes both to newInstance. newInstance calls the constructor
 * directly.
 */
package com.taltenex.datasource.remote.local.request;

import com.taltenex.datasource.remote.local.api.LocalApi;
import com.taltenex.datasource.remote.local.mapper.ShakeHandResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShakeHandRequest_Factory implements Factory<ShakeHandRequest> {
  private final Provider<LocalApi> localApiProvider;

  private final Provider<ShakeHandResponseMapper> shakeHandResponseMapperProvider;

  public ShakeHandRequest_Factory(Provider<LocalApi> localApiProvider,
      Provider<ShakeHandResponseMapper> shakeHandResponseMapperProvider) {
    this.localApiProvider = localApiProvider;
    this.shakeHandResponseMapperProvider = shakeHandResponseMapperProvider;
  }

  @Override
  public ShakeHandRequest get() {
    // Every call returns a new ShakeHandRequest. Whether the API and mapper objects are shared
    // between requests depends only on what the two providers return.
    return newInstance(localApiProvider.get(), shakeHandResponseMapperProvider.get());
  }

  public static ShakeHandRequest_Factory create(Provider<LocalApi> localApiProvider,
      Provider<ShakeHandResponseMapper> shakeHandResponseMapperProvider) {
    return new ShakeHandRequest_Factory(localApiProvider, shakeHandResponseMapperProvider);
  }

  public static ShakeHandRequest newInstance(LocalApi localApi,
      ShakeHandResponseMapper shakeHandResponseMapper) {
    return new ShakeHandRequest(localApi, shakeHandResponseMapper);
  }
}
