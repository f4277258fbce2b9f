/*
 * Produces PointRemoteDataSource instances for dependency injection, each built around one
 * AddPointRequest. The provider stays unresolved until get(), which fetches a request and forwards
 * it to newInstance. newInstance can also be called directly with an AddPointRequest already in
 * hand.
 */
package com.taltenex.datasource.remote.point.datasource;

import com.taltenex.datasource.remote.point.request.AddPointRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRemoteDataSource_Factory implements Factory<PointRemoteDataSource> {
  private final Provider<AddPointRequest> addPointRequestProvider;

  public PointRemoteDataSource_Factory(Provider<AddPointRequest> addPointRequestProvider) {
    this.addPointRequestProvider = addPointRequestProvider;
  }

  @Override
  public PointRemoteDataSource get() {
    return newInstance(addPointRequestProvider.get());
  }

  public static PointRemoteDataSource_Factory create(
      Provider<AddPointRequest> addPointRequestProvider) {
    return new PointRemoteDataSource_Factory(addPointRequestProvider);
  }

  public static PointRemoteDataSource newInstance(AddPointRequest addPointRequest) {
    return new PointRemoteDataSource(addPointRequest);
  }
}
