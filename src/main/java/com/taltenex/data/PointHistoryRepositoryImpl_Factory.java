/*
 * Builds PointHistoryRepositoryImpl instances for Dagger from a cache, a remote source and a
 * mapper. The constructor and create only store the three providers. Each get() resolves them in
 * cache, remote, mapper order and passes the values to newInstance, which constructs a new
 * repository on every call.
 */
package com.taltenex.data;

import com.taltenex.data.mapper.PointHistoryMapper;
import com.taltenex.data.repository.point_history_repository.PointHistoryCache;
import com.taltenex.data.repository.point_history_repository.PointHistoryRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointHistoryRepositoryImpl_Factory implements Factory<PointHistoryRepositoryImpl> {
  private final Provider<PointHistoryCache> pointHistoryCacheProvider;

  private final Provider<PointHistoryRemote> pointHistoryRemoteProvider;

  private final Provider<PointHistoryMapper> pointHistoryMapperProvider;

  /**
   * No provider is invoked or null-checked here, so a null provider fails only when get() runs.
   */
  public PointHistoryRepositoryImpl_Factory(Provider<PointHistoryCache> pointHistoryCacheProvider,
      Provider<PointHistoryRemote> pointHistoryRemoteProvider,
      Provider<PointHistoryMapper> pointHistoryMapperProvider) {
    this.pointHistoryCacheProvider = pointHistoryCacheProvider;
    this.pointHistoryRemoteProvider = pointHistoryRemoteProvider;
    this.pointHistoryMapperProvider = pointHistoryMapperProvider;
  }

  @Override
  public PointHistoryRepositoryImpl get() {
    // If any provider throws, the providers after it in the argument list are not called and no
    // repository is returned.
    return newInstance(pointHistoryCacheProvider.get(), pointHistoryRemoteProvider.get(), pointHistoryMapperProvider.get());
  }

  public static PointHistoryRepositoryImpl_Factory create(
      Provider<PointHistoryCache> pointHistoryCacheProvider,
      Provider<PointHistoryRemote> pointHistoryRemoteProvider,
      Provider<PointHistoryMapper> pointHistoryMapperProvider) {
    return new PointHistoryRepositoryImpl_Factory(pointHistoryCacheProvider, pointHistoryRemoteProvider, pointHistoryMapperProvider);
  }

  public static PointHistoryRepositoryImpl newInstance(PointHistoryCache pointHistoryCache,
      PointHistoryRemote pointHistoryRemote, PointHistoryMapper pointHistoryMapper) {
    return new PointHistoryRepositoryImpl(pointHistoryCache, pointHistoryRemote, pointHistoryMapper);
  }
}
