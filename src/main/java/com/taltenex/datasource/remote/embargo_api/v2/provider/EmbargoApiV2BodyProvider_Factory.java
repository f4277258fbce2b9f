/*
 * Builds EmbargoApiV2BodyProvider objects from a LocalCache and a NetworkIpObserver. get() takes
 * one of each from the two held providers and hands them to newInstance, which calls the
 * constructor directly. create only wraps the two providers in a new factory and resolves nothing
 * yet.
 */
package com.taltenex.datasource.remote.embargo_api.v2.provider;

import com.taltenex.data.repository.local_repository.LocalCache;
import com.taltenex.datasource.remote.common.util.NetworkIpObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmbargoApiV2BodyProvider_Factory implements Factory<EmbargoApiV2BodyProvider> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<NetworkIpObserver> networkIpObserverProvider;

  public EmbargoApiV2BodyProvider_Factory(Provider<LocalCache> localCacheProvider,
      Provider<NetworkIpObserver> networkIpObserverProvider) {
    this.localCacheProvider = localCacheProvider;
    this.networkIpObserverProvider = networkIpObserverProvider;
  }

  @Override
  public EmbargoApiV2BodyProvider get() {
    // Both providers are queried on every call and nothing is kept here, so each get() constructs
    // a separate body provider from whatever instances the providers return at that moment.
    return newInstance(localCacheProvider.get(), networkIpObserverProvider.get());
  }

  public static EmbargoApiV2BodyProvider_Factory create(Provider<LocalCache> localCacheProvider,
      Provider<NetworkIpObserver> networkIpObserverProvider) {
    return new EmbargoApiV2BodyProvider_Factory(localCacheProvider, networkIpObserverProvider);
  }

  public static EmbargoApiV2BodyProvider newInstance(LocalCache localCache,
      NetworkIpObserver networkIpObserver) {
    return new EmbargoApiV2BodyProvider(localCache, networkIpObserver);
  }
}
