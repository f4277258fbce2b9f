/*
 * Produces a Retrofit.Builder by giving LogApiModule both an existing Retrofit.Builder and an
 * OkHttpClient, each from its own provider. get() resolves the builder and then the client on
 * every call. The static method does the same for callers that already hold both values.
 */
package com.taltenex.datasource.remote.log.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LogApiModule_ProvideRetrofit$remote_apiReleaseFactory implements Factory<Retrofit.Builder> {
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public LogApiModule_ProvideRetrofit$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofit$remote_apiRelease(builderProvider.get(), clientProvider.get());
  }

  public static LogApiModule_ProvideRetrofit$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new LogApiModule_ProvideRetrofit$remote_apiReleaseFactory(builderProvider, clientProvider);
  }

  public static Retrofit.Builder provideRetrofit$remote_apiRelease(Retrofit.Builder builder,
      OkHttpClient client) {
    // A null builder from LogApiModule causes an exception here instead of being passed on to the
    // classes that receive it.
    return Preconditions.checkNotNullFromProvides(LogApiModule.INSTANCE.provideRetrofit$remote_apiRelease(builder, client));
  }
}
