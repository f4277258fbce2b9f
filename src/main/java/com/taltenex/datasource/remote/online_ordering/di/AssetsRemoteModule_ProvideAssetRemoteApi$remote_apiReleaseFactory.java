/*
 * Supplies the AssetsApi instance by delegating to a method on an AssetsRemoteModule instance.
 * That method receives an OkHttpClient, a Retrofit Converter.Factory, a
 * ParametricCallAdapterFactory and an EmbargoBodyFactory. get() pulls one value from each of the
 * four providers and calls the static provide method. That method wraps the module's result in
 * Preconditions.checkNotNullFromProvides, so a null return fails at once with a
 * NullPointerException instead of reaching callers.
 */
package com.taltenex.datasource.remote.online_ordering.di;

import com.taltenex.common_remote.api.response.ParametricCallAdapterFactory;
import com.taltenex.datasource.remote.common.mapper.EmbargoBodyFactory;
import com.taltenex.datasource.remote.online_ordering.api.AssetsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;

public final class AssetsRemoteModule_ProvideAssetRemoteApi$remote_apiReleaseFactory implements Factory<AssetsApi> {
  /**
   * Holds the module by reference because its provide method is an instance method. By contrast,
   * OnlineOrderingRemoteModule in this package is reached through a static INSTANCE field instead.
   */
  private final AssetsRemoteModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider;

  private final Provider<EmbargoBodyFactory> embargoBodyFactoryProvider;

  public AssetsRemoteModule_ProvideAssetRemoteApi$remote_apiReleaseFactory(
      AssetsRemoteModule module, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider,
      Provider<EmbargoBodyFactory> embargoBodyFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.resultCallAdapterFactoryProvider = resultCallAdapterFactoryProvider;
    this.embargoBodyFactoryProvider = embargoBodyFactoryProvider;
  }

  @Override
  public AssetsApi get() {
    // The four providers are resolved in parameter order, client then converter, call adapter and
    // body factory, before the module is invoked.
    return provideAssetRemoteApi$remote_apiRelease(module, clientProvider.get(), converterFactoryProvider.get(), resultCallAdapterFactoryProvider.get(), embargoBodyFactoryProvider.get());
  }

  public static AssetsRemoteModule_ProvideAssetRemoteApi$remote_apiReleaseFactory create(
      AssetsRemoteModule module, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ParametricCallAdapterFactory> resultCallAdapterFactoryProvider,
      Provider<EmbargoBodyFactory> embargoBodyFactoryProvider) {
    return new AssetsRemoteModule_ProvideAssetRemoteApi$remote_apiReleaseFactory(module, clientProvider, converterFactoryProvider, resultCallAdapterFactoryProvider, embargoBodyFactoryProvider);
  }

  public static AssetsApi provideAssetRemoteApi$remote_apiRelease(AssetsRemoteModule module,
      OkHttpClient client, Converter.Factory converterFactory,
      ParametricCallAdapterFactory resultCallAdapterFactory,
      EmbargoBodyFactory embargoBodyFactory) {
    // Only the AssetsApi returned by the module is null-checked. The four arguments are passed
    // through as given.
    return Preconditions.checkNotNullFromProvides(module.provideAssetRemoteApi$remote_apiRelease(client, converterFactory, resultCallAdapterFactory, embargoBodyFactory));
  }
}
