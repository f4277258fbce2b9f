/*
 * Supplies the EmbargoV2CredentialsInterceptor to Dagger by resolving a LocalCache and an
 * AdditionalBodyFactory from their providers and passing both to the module's provides method. get
 * resolves the two providers on each call and delegates to the static
 * providesEmbargoCredentialsInterceptor. That method forwards to
 * OnlineOrderingRemoteModule.INSTANCE and rejects a null result.
 */
package com.taltenex.datasource.remote.online_ordering.di;

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory;
import com.taltenex.data.repository.local_repository.LocalCache;
import com.taltenex.datasource.remote.embargo_api.v2.interceptor.EmbargoV2CredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineOrderingRemoteModule_ProvidesEmbargoCredentialsInterceptorFactory implements Factory<EmbargoV2CredentialsInterceptor> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<AdditionalBodyFactory> additionalBodyFactoryProvider;

  public OnlineOrderingRemoteModule_ProvidesEmbargoCredentialsInterceptorFactory(
      Provider<LocalCache> localCacheProvider,
      Provider<AdditionalBodyFactory> additionalBodyFactoryProvider) {
    this.localCacheProvider = localCacheProvider;
    this.additionalBodyFactoryProvider = additionalBodyFactoryProvider;
  }

  @Override
  public EmbargoV2CredentialsInterceptor get() {
    // Both providers are queried on every get call, so whether the cache and body factory are
    // shared across interceptors depends on how their bindings are scoped.
    return providesEmbargoCredentialsInterceptor(localCacheProvider.get(), additionalBodyFactoryProvider.get());
  }

  public static OnlineOrderingRemoteModule_ProvidesEmbargoCredentialsInterceptorFactory create(
      Provider<LocalCache> localCacheProvider,
      Provider<AdditionalBodyFactory> additionalBodyFactoryProvider) {
    return new OnlineOrderingRemoteModule_ProvidesEmbargoCredentialsInterceptorFactory(localCacheProvider, additionalBodyFactoryProvider);
  }

  public static EmbargoV2CredentialsInterceptor providesEmbargoCredentialsInterceptor(
      LocalCache localCache, AdditionalBodyFactory additionalBodyFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null interceptor from here.
    return Preconditions.checkNotNullFromProvides(OnlineOrderingRemoteModule.INSTANCE.providesEmbargoCredentialsInterceptor(localCache, additionalBodyFactory));
  }
}
