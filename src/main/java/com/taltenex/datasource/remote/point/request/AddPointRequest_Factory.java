/*
 * Builds AddPointRequest objects for Dagger from a body mapper provider and a PointApi provider.
 * create() stores both providers without resolving them. get() resolves them and passes the
 * results to newInstance, which invokes the constructor.
 */
package com.taltenex.datasource.remote.point.request;

import com.taltenex.datasource.remote.point.api.PointApi;
import com.taltenex.datasource.remote.point.mapper.AddPointBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPointRequest_Factory implements Factory<AddPointRequest> {
  private final Provider<AddPointBodyMapper> addPointBodyMapperProvider;

  private final Provider<PointApi> pointApiProvider;

  public AddPointRequest_Factory(Provider<AddPointBodyMapper> addPointBodyMapperProvider,
      Provider<PointApi> pointApiProvider) {
    this.addPointBodyMapperProvider = addPointBodyMapperProvider;
    this.pointApiProvider = pointApiProvider;
  }

  /**
   * Resolves the mapper before the API, matching the constructor's parameter order. Each call asks
   * both providers again rather than caching a request.
   */
  @Override
  public AddPointRequest get() {
    return newInstance(addPointBodyMapperProvider.get(), pointApiProvider.get());
  }

  public static AddPointRequest_Factory create(
      Provider<AddPointBodyMapper> addPointBodyMapperProvider,
      Provider<PointApi> pointApiProvider) {
    return new AddPointRequest_Factory(addPointBodyMapperProvider, pointApiProvider);
  }

  public static AddPointRequest newInstance(AddPointBodyMapper addPointBodyMapper,
      PointApi pointApi) {
    return new AddPointRequest(addPointBodyMapper, pointApi);
  }
}
