/*
 * Produces an OkHttpClient by passing an HttpLoggingInterceptor and an
 * EmbargoV2CredentialsInterceptor to LogApiModule's provider method. Both interceptors come from
 * providers that are resolved on every get() call, the logging interceptor first. Although the
 * method name mentions a builder, the value returned is a built OkHttpClient, not a builder. The
 * static method accepts both interceptors directly for callers that do not go through providers.
 */
package com.taltenex.datasource.remote.log.di;

import com.taltenex.datasource.remote.embargo_api.v2.interceptor.EmbargoV2CredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LogApiModule_ProvideOkHttpClientBuilder$remote_apiReleaseFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider;

  public LogApiModule_ProvideOkHttpClientBuilder$remote_apiReleaseFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.embargoV2CredentialsInterceptorProvider = embargoV2CredentialsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right. If the logging provider throws, the credentials
    // provider is never called and no client is built.
    return provideOkHttpClientBuilder$remote_apiRelease(httpLoggingInterceptorProvider.get(), embargoV2CredentialsInterceptorProvider.get());
  }

  public static LogApiModule_ProvideOkHttpClientBuilder$remote_apiReleaseFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<EmbargoV2CredentialsInterceptor> embargoV2CredentialsInterceptorProvider) {
    return new LogApiModule_ProvideOkHttpClientBuilder$remote_apiReleaseFactory(httpLoggingInterceptorProvider, embargoV2CredentialsInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClientBuilder$remote_apiRelease(
      HttpLoggingInterceptor httpLoggingInterceptor,
      EmbargoV2CredentialsInterceptor embargoV2CredentialsInterceptor) {
    // The client returned by LogApiModule is checked for null here, so a null result fails at
    // injection time rather than on first use.
    return Preconditions.checkNotNullFromProvides(LogApiModule.INSTANCE.provideOkHttpClientBuilder$remote_apiRelease(httpLoggingInterceptor, embargoV2CredentialsInterceptor));
  }
}
