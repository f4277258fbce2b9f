/*
 * Builds EmbargoApiV4HeaderProvider objects from a single LocalCache. get() resolves the held
 * provider and passes the cache to newInstance, which calls the constructor.
 */
package com.taltenex.datasource.remote.embargo_api.v4.provider;

import com.taltenex.data.repository.local_repository.LocalCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmbargoApiV4HeaderProvider_Factory implements Factory<EmbargoApiV4HeaderProvider> {
  private final Provider<LocalCache> localCacheProvider;

  public EmbargoApiV4HeaderProvider_Factory(Provider<LocalCache> localCacheProvider) {
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public EmbargoApiV4HeaderProvider get() {
    // The cache is requested again on every call rather than captured once at construction.
    return newInstance(localCacheProvider.get());
  }

  public static EmbargoApiV4HeaderProvider_Factory create(Provider<LocalCache> localCacheProvider) {
    return new EmbargoApiV4HeaderProvider_Factory(localCacheProvider);
  }

  public static EmbargoApiV4HeaderProvider newInstance(LocalCache localCache) {
    return new EmbargoApiV4HeaderProvider(localCache);
  }
}
