/*
 * Produces a Retrofit.Builder for the v4 embargo API. It hands four dependencies to
 * EmbargoV4ApiModule.INSTANCE.provideEmbargoApiRetrofitRetrofit: an OkHttpClient, a
 * Converter.Factory, a ParametricCallAdapterFactory and an EmbargoBodyFactory. create wraps the
 * four providers, get() resolves them and forwards to the static method, and that method accepts
 * ready instances directly. The result is a builder, not a Retrofit object, so whoever injects it
 * still has to call build() to get a usable Retrofit instance.
 */
package com.taltenex.datasource.remote.embargo_api.v4.di;

import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory;
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class EmbargoV4ApiModule_ProvideEmbargoApiRetrofitRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider;

  private final Provider<EmbargoBodyFactory> embargoBodyFactoryProvider;

  public EmbargoV4ApiModule_ProvideEmbargoApiRetrofitRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider,
      Provider<EmbargoBodyFactory> embargoBodyFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.resultCallAdapterFactoryProvider = resultCallAdapterFactoryProvider;
    this.embargoBodyFactoryProvider = embargoBodyFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // All four providers are asked on every call, in the same order as the module method's
    // parameters. This class caches nothing, so whether the client or converter is shared between
    // builders depends only on what those providers return.
    return provideEmbargoApiRetrofitRetrofit(clientProvider.get(), converterFactoryProvider.get(), resultCallAdapterFactoryProvider.get(), embargoBodyFactoryProvider.get());
  }

  public static EmbargoV4ApiModule_ProvideEmbargoApiRetrofitRetrofitFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider,
      Provider<EmbargoBodyFactory> embargoBodyFactoryProvider) {
    return new EmbargoV4ApiModule_ProvideEmbargoApiRetrofitRetrofitFactory(clientProvider, converterFactoryProvider, resultCallAdapterFactoryProvider, embargoBodyFactoryProvider);
  }

  public static Retrofit.Builder provideEmbargoApiRetrofitRetrofit(OkHttpClient client,
      Converter.Factory converterFactory, ParametricCallAdapterFactory resultCallAdapterFactory,
      EmbargoBodyFactory embargoBodyFactory) {
    // A null builder from the module method is rejected with a NullPointerException before it can
    // be returned.
    return Preconditions.checkNotNullFromProvides(EmbargoV4ApiModule.INSTANCE.provideEmbargoApiRetrofitRetrofit(client, converterFactory, resultCallAdapterFactory, embargoBodyFactory));
  }
}
