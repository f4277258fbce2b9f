/*
 * Exposes the embargo v2 module's EmbargoV2CredentialsInterceptor binding to Dagger. It passes a
 * LocalCache and an AdditionalBodyFactory to the module method that creates the interceptor.
 * AdditionalBodyFactory is the type the module's additionalBodyFactory binding yields, and the
 * interceptor is in turn an input to the module's OkHttpClient binding.
 */
package com.taltenex.datasource.remote.embargo_api.v2.di;

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory;
import com.taltenex.data.repository.local_repository.LocalCache;
import com.taltenex.datasource.remote.embargo_api.v2.interceptor.EmbargoV2CredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmbargoV2ApiModule_ProvidesEmbargoCredentialsInterceptorFactory implements Factory<EmbargoV2CredentialsInterceptor> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<AdditionalBodyFactory> additionalBodyFactoryProvider;

  public EmbargoV2ApiModule_ProvidesEmbargoCredentialsInterceptorFactory(
      Provider<LocalCache> localCacheProvider,
      Provider<AdditionalBodyFactory> additionalBodyFactoryProvider) {
    this.localCacheProvider = localCacheProvider;
    this.additionalBodyFactoryProvider = additionalBodyFactoryProvider;
  }

  @Override
  public EmbargoV2CredentialsInterceptor get() {
    // Both providers are read on every call, so each request runs the module method again and may
    // yield a different interceptor.
    return providesEmbargoCredentialsInterceptor(localCacheProvider.get(), additionalBodyFactoryProvider.get());
  }

  public static EmbargoV2ApiModule_ProvidesEmbargoCredentialsInterceptorFactory create(
      Provider<LocalCache> localCacheProvider,
      Provider<AdditionalBodyFactory> additionalBodyFactoryProvider) {
    return new EmbargoV2ApiModule_ProvidesEmbargoCredentialsInterceptorFactory(localCacheProvider, additionalBodyFactoryProvider);
  }

  public static EmbargoV2CredentialsInterceptor providesEmbargoCredentialsInterceptor(
      LocalCache localCache, AdditionalBodyFactory additionalBodyFactory) {
    // If the module returns a null interceptor, checkNotNullFromProvides throws a
    // NullPointerException here, at injection time rather than later during a request.
    return Preconditions.checkNotNullFromProvides(EmbargoV2ApiModule.INSTANCE.providesEmbargoCredentialsInterceptor(localCache, additionalBodyFactory));
  }
}
