/*
 * Builds EmbargoApiV4BodyProvider objects from a LocalCache and a NetworkIpObserver. get() takes
 * one of each from the held providers and passes them to newInstance, which calls the constructor
 * directly. create only stores the providers, so no dependency is resolved until get() runs.
 */
package com.taltenex.datasource.remote.embargo_api.v4.provider;

import com.taltenex.data.repository.local_repository.LocalCache;
import com.taltenex.datasource.remote.common.util.NetworkIpObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmbargoApiV4BodyProvider_Factory implements Factory<EmbargoApiV4BodyProvider> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<NetworkIpObserver> networkIpObserverProvider;

  public EmbargoApiV4BodyProvider_Factory(Provider<LocalCache> localCacheProvider,
      Provider<NetworkIpObserver> networkIpObserverProvider) {
    this.localCacheProvider = localCacheProvider;
    this.networkIpObserverProvider = networkIpObserverProvider;
  }

  @Override
  public EmbargoApiV4BodyProvider get() {
    // Both providers are queried on every call. Each get() therefore constructs a separate body
    // provider, which the AdditionalBodyFactory factory in the di package then wraps.
    return newInstance(localCacheProvider.get(), networkIpObserverProvider.get());
  }

  public static EmbargoApiV4BodyProvider_Factory create(Provider<LocalCache> localCacheProvider,
      Provider<NetworkIpObserver> networkIpObserverProvider) {
    return new EmbargoApiV4BodyProvider_Factory(localCacheProvider, networkIpObserverProvider);
  }

  public static EmbargoApiV4BodyProvider newInstance(LocalCache localCache,
      NetworkIpObserver networkIpObserver) {
    return new EmbargoApiV4BodyProvider(localCache, networkIpObserver);
  }
}
