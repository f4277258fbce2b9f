/*
 * Supplies OnlineOrderingAdditionalBodyFactory objects to Dagger, each constructed with a
 * LocalCache and a NetworkIpObserver. The two providers are kept as fields and resolved on every
 * get(), so each new body factory receives whatever instances those bindings return at call time;
 * newInstance() takes the same two values directly for callers outside the injection graph.
 */
package com.taltenex.datasource.remote.online_ordering.provider;

import com.taltenex.data.repository.local_repository.LocalCache;
import com.taltenex.datasource.remote.common.util.NetworkIpObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrderingAdditionalBodyFactory_Factory implements Factory<OnlineOrderingAdditionalBodyFactory> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<NetworkIpObserver> networkIpObserverProvider;

  public OnlineOrderingAdditionalBodyFactory_Factory(Provider<LocalCache> localCacheProvider,
      Provider<NetworkIpObserver> networkIpObserverProvider) {
    this.localCacheProvider = localCacheProvider;
    this.networkIpObserverProvider = networkIpObserverProvider;
  }

  @Override
  public OnlineOrderingAdditionalBodyFactory get() {
    return newInstance(localCacheProvider.get(), networkIpObserverProvider.get());
  }

  public static OnlineOrderingAdditionalBodyFactory_Factory create(
      Provider<LocalCache> localCacheProvider,
      Provider<NetworkIpObserver> networkIpObserverProvider) {
    // No caching here: every call returns a new factory wrapping the two providers as given.
    return new OnlineOrderingAdditionalBodyFactory_Factory(localCacheProvider, networkIpObserverProvider);
  }

  public static OnlineOrderingAdditionalBodyFactory newInstance(LocalCache localCache,
      NetworkIpObserver networkIpObserver) {
    return new OnlineOrderingAdditionalBodyFactory(localCache, networkIpObserver);
  }
}
