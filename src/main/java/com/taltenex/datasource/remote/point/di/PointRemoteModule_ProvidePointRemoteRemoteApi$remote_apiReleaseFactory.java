/*
 * Supplies the PointApi binding by taking a Retrofit.Builder from its provider, handing it to the
 * shared INSTANCE of PointRemoteModule and returning what that method produces. create() only
 * stores the builder provider. get() resolves it and calls the static provide method.
 */
package com.taltenex.datasource.remote.point.di;

import com.taltenex.datasource.remote.point.api.PointApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PointRemoteModule_ProvidePointRemoteRemoteApi$remote_apiReleaseFactory implements Factory<PointApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public PointRemoteModule_ProvidePointRemoteRemoteApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public PointApi get() {
    return providePointRemoteRemoteApi$remote_apiRelease(builderProvider.get());
  }

  public static PointRemoteModule_ProvidePointRemoteRemoteApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new PointRemoteModule_ProvidePointRemoteRemoteApi$remote_apiReleaseFactory(builderProvider);
  }

  /**
   * The result passes through checkNotNullFromProvides, so a null PointApi from the module throws
   * a NullPointerException here instead of reaching callers.
   */
  public static PointApi providePointRemoteRemoteApi$remote_apiRelease(
      Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(PointRemoteModule.INSTANCE.providePointRemoteRemoteApi$remote_apiRelease(builder));
  }
}
