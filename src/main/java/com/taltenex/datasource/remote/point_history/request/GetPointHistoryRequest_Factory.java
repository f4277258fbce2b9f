/*
 * Builds GetPointHistoryRequest objects from three dependencies: the PointHistoryApi, the
 * PointHistoryMapper and the FilterBodyMapper. The constructor only stores one provider for each.
 * Each get() call then asks all three providers for a value and passes them, in that fixed order,
 * to newInstance, which calls the GetPointHistoryRequest constructor. create() and the constructor
 * take the providers in the same order as that constructor's parameters.
 */
package com.taltenex.datasource.remote.point_history.request;

import com.taltenex.datasource.remote.common.mapper.FilterBodyMapper;
import com.taltenex.datasource.remote.point_history.api.PointHistoryApi;
import com.taltenex.datasource.remote.point_history.mapper.PointHistoryMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPointHistoryRequest_Factory implements Factory<GetPointHistoryRequest> {
  private final Provider<PointHistoryApi> pointHistoryApiProvider;

  private final Provider<PointHistoryMapper> pointHistoryMapperProvider;

  private final Provider<FilterBodyMapper> filterBodyMapperProvider;

  public GetPointHistoryRequest_Factory(Provider<PointHistoryApi> pointHistoryApiProvider,
      Provider<PointHistoryMapper> pointHistoryMapperProvider,
      Provider<FilterBodyMapper> filterBodyMapperProvider) {
    this.pointHistoryApiProvider = pointHistoryApiProvider;
    this.pointHistoryMapperProvider = pointHistoryMapperProvider;
    this.filterBodyMapperProvider = filterBodyMapperProvider;
  }

  @Override
  public GetPointHistoryRequest get() {
    // The providers are read only here and never at construction, so a dependency that fails to
    // build shows up on this call rather than when the factory is made.
    return newInstance(pointHistoryApiProvider.get(), pointHistoryMapperProvider.get(), filterBodyMapperProvider.get());
  }

  public static GetPointHistoryRequest_Factory create(
      Provider<PointHistoryApi> pointHistoryApiProvider,
      Provider<PointHistoryMapper> pointHistoryMapperProvider,
      Provider<FilterBodyMapper> filterBodyMapperProvider) {
    return new GetPointHistoryRequest_Factory(pointHistoryApiProvider, pointHistoryMapperProvider, filterBodyMapperProvider);
  }

  public static GetPointHistoryRequest newInstance(PointHistoryApi pointHistoryApi,
      PointHistoryMapper pointHistoryMapper, FilterBodyMapper filterBodyMapper) {
    return new GetPointHistoryRequest(pointHistoryApi, pointHistoryMapper, filterBodyMapper);
  }
}
