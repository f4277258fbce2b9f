/*
 * Supplies PointHistoryApi to Dagger. The factory takes a Retrofit.Builder from its provider and
 * hands it to providePointHistoryApi$remote_apiRelease on the PointHistoryRemoteModule singleton
 * instance. The static method can also be called directly with a builder, while get() is the path
 * the graph uses.
 */
package com.taltenex.datasource.remote.point_history.di;

import com.taltenex.datasource.remote.point_history.api.PointHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PointHistoryRemoteModule_ProvidePointHistoryApi$remote_apiReleaseFactory implements Factory<PointHistoryApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public PointHistoryRemoteModule_ProvidePointHistoryApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public PointHistoryApi get() {
    // The builder is read from the provider at this point, so each call can build a separate API
    // object from whatever builder the provider returns.
    return providePointHistoryApi$remote_apiRelease(builderProvider.get());
  }

  public static PointHistoryRemoteModule_ProvidePointHistoryApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new PointHistoryRemoteModule_ProvidePointHistoryApi$remote_apiReleaseFactory(builderProvider);
  }

  public static PointHistoryApi providePointHistoryApi$remote_apiRelease(
      Retrofit.Builder builder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never enters the graph.
    return Preconditions.checkNotNullFromProvides(PointHistoryRemoteModule.INSTANCE
        .providePointHistoryApi$remote_apiRelease(builder));
  }
}
