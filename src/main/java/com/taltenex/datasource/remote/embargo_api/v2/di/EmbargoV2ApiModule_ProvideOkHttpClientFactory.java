/*
 * Exposes the embargo v2 module's OkHttpClient binding to Dagger. It takes an OkHttpClient.Builder
 * and an EmbargoV2CredentialsInterceptor, both resolved from providers at request time. The
 * module's provideOkHttpClient combines them into the client. A null return is rejected before it
 * reaches the graph.
 */
package com.taltenex.datasource.remote.embargo_api.v2.di;

import com.taltenex.datasource.remote.embargo_api.v2.interceptor.EmbargoV2CredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class EmbargoV2ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider;

  public EmbargoV2ApiModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider) {
    this.builderProvider = builderProvider;
    this.embargoV2CredentialsInterceptorProvider = embargoV2CredentialsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is taken from its provider on each call. OkHttpClient.Builder is mutable, so
    // whether separate calls share builder state depends on what that provider returns.
    return provideOkHttpClient(builderProvider.get(), embargoV2CredentialsInterceptorProvider.get());
  }

  public static EmbargoV2ApiModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider) {
    return new EmbargoV2ApiModule_ProvideOkHttpClientFactory(builderProvider, embargoV2CredentialsInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder,
      EmbargoV2CredentialsInterceptor embargoV2CredentialsInterceptor) {
    return Preconditions.checkNotNullFromProvides(EmbargoV2ApiModule.INSTANCE.provideOkHttpClient(builder, embargoV2CredentialsInterceptor));
  }
}
