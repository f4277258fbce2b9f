/*
 * Supplies OnlineOrderingApi by passing an OkHttpClient, a Retrofit Converter.Factory, a
 * ParametricCallAdapterFactory and an EmbargoBodyFactory to OnlineOrderingRemoteModule.INSTANCE.
 * It follows the same shape as the AssetsApi factory in this package. The difference is that the
 * module is a static singleton rather than a held instance, so only the four providers are stored.
 * get() resolves each provider once per call, in parameter order, and the static helper then
 * rejects a null result.
 */
package com.taltenex.datasource.remote.online_ordering.di;

import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory;
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory;
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class OnlineOrderingRemoteModule_ProvideOnlineOrderingRemoteApi$remote_apiReleaseFactory implements Factory<OnlineOrderingApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider;

  private final Provider<EmbargoBodyFactory> embargoBodyFactoryProvider;

  public OnlineOrderingRemoteModule_ProvideOnlineOrderingRemoteApi$remote_apiReleaseFactory(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider,
      Provider<EmbargoBodyFactory> embargoBodyFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.resultCallAdapterFactoryProvider = resultCallAdapterFactoryProvider;
    this.embargoBodyFactoryProvider = embargoBodyFactoryProvider;
  }

  @Override
  public OnlineOrderingApi get() {
    // All four provider calls happen before the module is invoked. A failure while resolving any
    // dependency therefore aborts before an API object is created.
    return provideOnlineOrderingRemoteApi$remote_apiRelease(clientProvider.get(), converterFactoryProvider.get(), resultCallAdapterFactoryProvider.get(), embargoBodyFactoryProvider.get());
  }

  public static OnlineOrderingRemoteModule_ProvideOnlineOrderingRemoteApi$remote_apiReleaseFactory create(
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider,
      Provider<EmbargoBodyFactory> embargoBodyFactoryProvider) {
    return new OnlineOrderingRemoteModule_ProvideOnlineOrderingRemoteApi$remote_apiReleaseFactory(clientProvider, converterFactoryProvider, resultCallAdapterFactoryProvider, embargoBodyFactoryProvider);
  }

  public static OnlineOrderingApi provideOnlineOrderingRemoteApi$remote_apiRelease(
      OkHttpClient client, Converter.Factory converterFactory,
      ParametricCallAdapterFactory resultCallAdapterFactory,
      EmbargoBodyFactory embargoBodyFactory) {
    // A null from the module throws a NullPointerException here. The four inputs are not checked.
    return Preconditions.checkNotNullFromProvides(OnlineOrderingRemoteModule.INSTANCE.provideOnlineOrderingRemoteApi$remote_apiRelease(client, converterFactory, resultCallAdapterFactory, embargoBodyFactory));
  }
}
