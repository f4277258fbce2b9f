/*
 * Supplies an EmbargoAssetCredentialsInterceptor built by an AssetsRemoteModule instance from a
 * LocalCache. get() resolves the LocalCache provider once per call and passes it to the static
 * helper. The helper null-checks the module's result with Preconditions.checkNotNullFromProvides.
 */
package com.taltenex.datasource.remote.online_ordering.di;

import com.taltenex.data.repository.local_repository.LocalCache;
import com.taltenex.datasource.remote.common.interceptor.EmbargoAssetCredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetsRemoteModule_ProvidesEmbargoCredentialsInterceptor$remote_apiReleaseFactory implements Factory<EmbargoAssetCredentialsInterceptor> {
  private final AssetsRemoteModule module;

  /**
   * The interceptor's only dependency. It is fetched in get(), not when the factory is created, so
   * the cache is not needed while the component is being wired.
   */
  private final Provider<LocalCache> localCacheProvider;

  public AssetsRemoteModule_ProvidesEmbargoCredentialsInterceptor$remote_apiReleaseFactory(
      AssetsRemoteModule module, Provider<LocalCache> localCacheProvider) {
    this.module = module;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public EmbargoAssetCredentialsInterceptor get() {
    return providesEmbargoCredentialsInterceptor$remote_apiRelease(module, localCacheProvider.get());
  }

  public static AssetsRemoteModule_ProvidesEmbargoCredentialsInterceptor$remote_apiReleaseFactory create(
      AssetsRemoteModule module, Provider<LocalCache> localCacheProvider) {
    return new AssetsRemoteModule_ProvidesEmbargoCredentialsInterceptor$remote_apiReleaseFactory(module, localCacheProvider);
  }

  public static EmbargoAssetCredentialsInterceptor providesEmbargoCredentialsInterceptor$remote_apiRelease(
      AssetsRemoteModule module, LocalCache localCache) {
    return Preconditions.checkNotNullFromProvides(module.providesEmbargoCredentialsInterceptor$remote_apiRelease(localCache));
  }
}
