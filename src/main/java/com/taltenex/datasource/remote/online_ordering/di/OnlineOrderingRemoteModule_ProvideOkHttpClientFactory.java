/*
 * Supplies the online-ordering OkHttpClient by passing an OkHttpClient.Builder and an
 * EmbargoV2CredentialsInterceptor to OnlineOrderingRemoteModule.INSTANCE. The module is reached
 * through a static field, so the factory holds no module reference, only the two providers. Each
 * get() resolves both providers and then null-checks the returned client.
 */
package com.taltenex.datasource.remote.online_ordering.di;

import com.taltenex.datasource.remote.embargo_api.v2.interceptor.EmbargoV2CredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OnlineOrderingRemoteModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider;

  public OnlineOrderingRemoteModule_ProvideOkHttpClientFactory(
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider) {
    this.builderProvider = builderProvider;
    this.embargoV2CredentialsInterceptorProvider = embargoV2CredentialsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(builderProvider.get(), embargoV2CredentialsInterceptorProvider.get());
  }

  public static OnlineOrderingRemoteModule_ProvideOkHttpClientFactory create(
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider) {
    return new OnlineOrderingRemoteModule_ProvideOkHttpClientFactory(builderProvider, embargoV2CredentialsInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder,
      EmbargoV2CredentialsInterceptor embargoV2CredentialsInterceptor) {
    // checkNotNullFromProvides turns a null client from the module into an immediate
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(OnlineOrderingRemoteModule.INSTANCE.provideOkHttpClient(builder, embargoV2CredentialsInterceptor));
  }
}
