/*
 * Exposes the embargo v2 module's Retrofit.Builder binding to Dagger. It holds four inputs as
 * providers: an OkHttp client, a Retrofit converter factory, a ParametricCallAdapterFactory and an
 * EmbargoBodyFactory. They are resolved only when a builder is requested, then handed to the
 * module method that assembles it. The result is a builder, not a finished Retrofit instance, so
 * callers must still complete and build it themselves.
 */
package com.taltenex.datasource.remote.embargo_api.v2.di;

import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory;
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class EmbargoV2ApiModule_ProvideEmbargoApiRetrofitRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider;

  private final Provider<EmbargoBodyFactory> embargoBodyFactoryProvider;

  public EmbargoV2ApiModule_ProvideEmbargoApiRetrofitRetrofitFactory(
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
    // All four providers are read on each call and the module method runs again, so two requests
    // mean two separate module calls and two builders.
    return provideEmbargoApiRetrofitRetrofit(clientProvider.get(), converterFactoryProvider.get(), resultCallAdapterFactoryProvider.get(), embargoBodyFactoryProvider.get());
  }

  public static EmbargoV2ApiModule_ProvideEmbargoApiRetrofitRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider,
      Provider<EmbargoBodyFactory> embargoBodyFactoryProvider) {
    return new EmbargoV2ApiModule_ProvideEmbargoApiRetrofitRetrofitFactory(clientProvider, converterFactoryProvider, resultCallAdapterFactoryProvider, embargoBodyFactoryProvider);
  }

  /**
   * Direct path that skips the providers and calls the module with objects the caller already
   * holds.
   */
  public static Retrofit.Builder provideEmbargoApiRetrofitRetrofit(OkHttpClient client,
      Converter.Factory converterFactory, ParametricCallAdapterFactory resultCallAdapterFactory,
      EmbargoBodyFactory embargoBodyFactory) {
    // Wraps the module call so that a null builder fails at once with a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(EmbargoV2ApiModule.INSTANCE.provideEmbargoApiRetrofitRetrofit(client, converterFactory, resultCallAdapterFactory, embargoBodyFactory));
  }
}
