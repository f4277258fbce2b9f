/*
 * Builds AssetBodyFactory objects for Dagger from a LocalCache and a NetworkIpObserver. Both
 * arrive through stored providers that are consulted only when get() runs, once each per call, so
 * creating the factory itself requests neither dependency.
 */
package com.taltenex.datasource.remote.online_ordering.provider;

import com.taltenex.data.repository.local_repository.LocalCache;
import com.taltenex.datasource.remote.common.util.NetworkIpObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetBodyFactory_Factory implements Factory<AssetBodyFactory> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<NetworkIpObserver> networkIpObserverProvider;

  public AssetBodyFactory_Factory(Provider<LocalCache> localCacheProvider,
      Provider<NetworkIpObserver> networkIpObserverProvider) {
    this.localCacheProvider = localCacheProvider;
    this.networkIpObserverProvider = networkIpObserverProvider;
  }

  @Override
  public AssetBodyFactory get() {
    // The cache provider is asked first, then the IP observer provider, following Java's
    // left-to-right argument order.
    return newInstance(localCacheProvider.get(), networkIpObserverProvider.get());
  }

  public static AssetBodyFactory_Factory create(Provider<LocalCache> localCacheProvider,
      Provider<NetworkIpObserver> networkIpObserverProvider) {
    return new AssetBodyFactory_Factory(localCacheProvider, networkIpObserverProvider);
  }

  public static AssetBodyFactory newInstance(LocalCache localCache,
      NetworkIpObserver networkIpObserver) {
    return new AssetBodyFactory(localCache, networkIpObserver);
  }
}
