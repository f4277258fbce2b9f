/*
 * Builds PointHistoryRemoteDataSource objects for Dagger. The factory keeps a provider for the
 * request object, and get() takes one request from it and passes it to newInstance, which calls
 * the constructor. create() lets the dependency graph make the factory without calling its
 * constructor directly.
 */
package com.taltenex.datasource.remote.point_history.datasource;

import com.taltenex.datasource.remote.point_history.request.GetPointHistoryRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointHistoryRemoteDataSource_Factory implements Factory<PointHistoryRemoteDataSource> {
  private final Provider<GetPointHistoryRequest> getPointHistoryRequestProvider;

  public PointHistoryRemoteDataSource_Factory(
      Provider<GetPointHistoryRequest> getPointHistoryRequestProvider) {
    this.getPointHistoryRequestProvider = getPointHistoryRequestProvider;
  }

  @Override
  public PointHistoryRemoteDataSource get() {
    // A new data source is built on every call, but whether it shares its request with other data
    // sources depends on what the provider returns.
    return newInstance(getPointHistoryRequestProvider.get());
  }

  public static PointHistoryRemoteDataSource_Factory create(
      Provider<GetPointHistoryRequest> getPointHistoryRequestProvider) {
    return new PointHistoryRemoteDataSource_Factory(getPointHistoryRequestProvider);
  }

  public static PointHistoryRemoteDataSource newInstance(
      GetPointHistoryRequest getPointHistoryRequest) {
    return new PointHistoryRemoteDataSource(getPointHistoryRequest);
  }
}
