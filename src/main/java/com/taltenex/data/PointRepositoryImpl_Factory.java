/*
 * Creates PointRepositoryImpl objects for Dagger by resolving a cache, a remote source and an
 * entity mapper from stored providers on each get() call and passing them, in that order, to
 * newInstance. create wraps three providers in a factory, while newInstance builds a repository
 * directly from already resolved values.
 */
package com.taltenex.data;

import com.taltenex.data.mapper.PointEntityMapper;
import com.taltenex.data.repository.point_repository.PointCache;
import com.taltenex.data.repository.point_repository.PointRemote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointRepositoryImpl_Factory implements Factory<PointRepositoryImpl> {
  private final Provider<PointCache> pointCacheProvider;

  private final Provider<PointRemote> pointRemoteProvider;

  private final Provider<PointEntityMapper> pointEntityMapperProvider;

  public PointRepositoryImpl_Factory(Provider<PointCache> pointCacheProvider,
      Provider<PointRemote> pointRemoteProvider,
      Provider<PointEntityMapper> pointEntityMapperProvider) {
    this.pointCacheProvider = pointCacheProvider;
    this.pointRemoteProvider = pointRemoteProvider;
    this.pointEntityMapperProvider = pointEntityMapperProvider;
  }

  @Override
  public PointRepositoryImpl get() {
    // Every call yields a fresh repository; whether the cache, remote or mapper is shared across
    // calls depends only on each provider's own scope.
    return newInstance(pointCacheProvider.get(), pointRemoteProvider.get(), pointEntityMapperProvider.get());
  }

  public static PointRepositoryImpl_Factory create(Provider<PointCache> pointCacheProvider,
      Provider<PointRemote> pointRemoteProvider,
      Provider<PointEntityMapper> pointEntityMapperProvider) {
    return new PointRepositoryImpl_Factory(pointCacheProvider, pointRemoteProvider, pointEntityMapperProvider);
  }

  public static PointRepositoryImpl newInstance(PointCache pointCache, PointRemote pointRemote,
      PointEntityMapper pointEntityMapper) {
    return new PointRepositoryImpl(pointCache, pointRemote, pointEntityMapper);
  }
}
