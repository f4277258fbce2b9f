/*
 * Produces an EmbargoV4CredentialsInterceptor by passing a LocalCache, an AdditionalBodyFactory
 * and an AdditionalHeaderFactory to
 * EmbargoV4ApiModule.INSTANCE.providesEmbargoCredentialsInterceptor. The body and header factory
 * types are the ones returned by the AdditionalBodyFactoryFactory and
 * AdditionalHeaderFactoryFactory classes in this package, and those wrap the v4 body and header
 * providers. So resolving an interceptor can pull that whole chain. get() resolves each provider
 * at call time and forwards the results to the static method.
 */
package com.taltenex.datasource.remote.embargo_api.v4.di;

import com.taltenex.common_remote.api.requestbody.AdditionalBodyFactory;
import com.taltenex.common_remote.api.requestbody.AdditionalHeaderFactory;
import com.taltenex.data.repository.local_repository.LocalCache;
import com.taltenex.datasource.remote.embargo_api.v4.interceptor.EmbargoV4CredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmbargoV4ApiModule_ProvidesEmbargoCredentialsInterceptorFactory implements Factory<EmbargoV4CredentialsInterceptor> {
  private final Provider<LocalCache> localCacheProvider;

  private final Provider<AdditionalBodyFactory> additionalBodyFactoryProvider;

  private final Provider<AdditionalHeaderFactory> additionalHeaderFactoryProvider;

  public EmbargoV4ApiModule_ProvidesEmbargoCredentialsInterceptorFactory(
      Provider<LocalCache> localCacheProvider,
      Provider<AdditionalBodyFactory> additionalBodyFactoryProvider,
      Provider<AdditionalHeaderFactory> additionalHeaderFactoryProvider) {
    this.localCacheProvider = localCacheProvider;
    this.additionalBodyFactoryProvider = additionalBodyFactoryProvider;
    this.additionalHeaderFactoryProvider = additionalHeaderFactoryProvider;
  }

  @Override
  public EmbargoV4CredentialsInterceptor get() {
    // Arguments are resolved cache first, then body factory, then header factory, matching the
    // module method's parameters. No result is kept in this class, so every call can yield a new
    // interceptor.
    return providesEmbargoCredentialsInterceptor(localCacheProvider.get(), additionalBodyFactoryProvider.get(), additionalHeaderFactoryProvider.get());
  }

  public static EmbargoV4ApiModule_ProvidesEmbargoCredentialsInterceptorFactory create(
      Provider<LocalCache> localCacheProvider,
      Provider<AdditionalBodyFactory> additionalBodyFactoryProvider,
      Provider<AdditionalHeaderFactory> additionalHeaderFactoryProvider) {
    return new EmbargoV4ApiModule_ProvidesEmbargoCredentialsInterceptorFactory(localCacheProvider, additionalBodyFactoryProvider, additionalHeaderFactoryProvider);
  }

  public static EmbargoV4CredentialsInterceptor providesEmbargoCredentialsInterceptor(
      LocalCache localCache, AdditionalBodyFactory additionalBodyFactory,
      AdditionalHeaderFactory additionalHeaderFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the interceptor handed to the OkHttpClient factory is never null.
    return Preconditions.checkNotNullFromProvides(EmbargoV4ApiModule.INSTANCE.providesEmbargoCredentialsInterceptor(localCache, additionalBodyFactory, additionalHeaderFactory));
  }
}
