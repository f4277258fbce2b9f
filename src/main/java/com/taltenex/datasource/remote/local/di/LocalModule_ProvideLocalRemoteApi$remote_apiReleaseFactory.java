/*
 * Supplies a LocalApi to the injection graph by passing a Retrofit.Builder from its provider to
 * LocalModule's provider method. get() resolves the builder on each call. Callers that already
 * hold a builder can use the static method without a factory instance.
 */
package com.taltenex.datasource.remote.local.di;

import com.taltenex.datasource.remote.local.api.LocalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocalModule_ProvideLocalRemoteApi$remote_apiReleaseFactory implements Factory<LocalApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public LocalModule_ProvideLocalRemoteApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public LocalApi get() {
    return provideLocalRemoteApi$remote_apiRelease(builderProvider.get());
  }

  public static LocalModule_ProvideLocalRemoteApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new LocalModule_ProvideLocalRemoteApi$remote_apiReleaseFactory(builderProvider);
  }

  public static LocalApi provideLocalRemoteApi$remote_apiRelease(Retrofit.Builder builder) {
    // checkNotNullFromProvides throws if LocalModule returns null, so a null LocalApi never
    // reaches the classes that receive it.
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideLocalRemoteApi$remote_apiRelease(builder));
  }
}
