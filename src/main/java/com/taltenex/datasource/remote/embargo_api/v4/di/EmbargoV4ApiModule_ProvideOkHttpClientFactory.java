/*
 * Produces the OkHttpClient for the v4 embargo API from an OkHttpClient.Builder and an
 * EmbargoV4CredentialsInterceptor. The actual construction is delegated to
 * EmbargoV4ApiModule.INSTANCE.provideOkHttpClient. The interceptor argument is the type that
 * EmbargoV4ApiModule_ProvidesEmbargoCredentialsInterceptorFactory returns.
 */
package com.taltenex.datasource.remote.embargo_api.v4.di;

import com.taltenex.datasource.remote.embargo_api.v4.interceptor.EmbargoV4CredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EmbargoV4ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<EmbargoV4CredentialsInterceptor> embargoV4CredentialsInterceptorProvider;

  public EmbargoV4ApiModule_ProvideOkHttpClientFactory(Provider<OkHttpClient.Builder> builderProvider,
      Provider<EmbargoV4CredentialsInterceptor> embargoV4CredentialsInterceptorProvider) {
    this.builderProvider = builderProvider;
    this.embargoV4CredentialsInterceptorProvider = embargoV4CredentialsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder and the interceptor are fetched on every call, so each get() asks the module for
    // a client made from whatever instances the providers hand over at that moment.
    return provideOkHttpClient(builderProvider.get(), embargoV4CredentialsInterceptorProvider.get());
  }

  public static EmbargoV4ApiModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<EmbargoV4CredentialsInterceptor> embargoV4CredentialsInterceptorProvider) {
    return new EmbargoV4ApiModule_ProvideOkHttpClientFactory(builderProvider, embargoV4CredentialsInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder,
      EmbargoV4CredentialsInterceptor embargoV4CredentialsInterceptor) {
    // A null client from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EmbargoV4ApiModule.INSTANCE.provideOkHttpClient(builder, embargoV4CredentialsInterceptor));
  }
}
