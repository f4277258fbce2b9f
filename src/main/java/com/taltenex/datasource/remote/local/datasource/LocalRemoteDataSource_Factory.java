/*
 * Builds a LocalRemoteDataSource for the injection graph from a ShakeHandRequest taken from a
 * provider. The request is not resolved when the factory is created; that happens later, in get().
 */
package com.taltenex.datasource.remote.local.datasource;

import com.taltenex.datasource.remote.local.request.ShakeHandRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalRemoteDataSource_Factory implements Factory<LocalRemoteDataSource> {
  private final Provider<ShakeHandRequest> shakeHandRequestProvider;

  public LocalRemoteDataSource_Factory(Provider<ShakeHandRequest> shakeHandRequestProvider) {
    this.shakeHandRequestProvider = shakeHandRequestProvider;
  }

  @Override
  public LocalRemoteDataSource get() {
    // Each call asks the provider again and builds a new data source around its result.
    return newInstance(shakeHandRequestProvider.get());
  }

  public static LocalRemoteDataSource_Factory create(
      Provider<ShakeHandRequest> shakeHandRequestProvider) {
    return new LocalRemoteDataSource_Factory(shakeHandRequestProvider);
  }

  public static LocalRemoteDataSource newInstance(ShakeHandRequest shakeHandRequest) {
    return new LocalRemoteDataSource(shakeHandRequest);
  }
}
