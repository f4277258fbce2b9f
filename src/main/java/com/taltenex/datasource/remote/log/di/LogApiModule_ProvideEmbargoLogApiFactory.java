/*
 * Supplies an EmbargoLogApi by handing a Retrofit.Builder from its provider to LogApiModule's
 * provider method. get() resolves the builder on each call. The static method works without a
 * factory instance.
 */
package com.taltenex.datasource.remote.log.di;

import com.taltenex.datasource.remote.log.api.EmbargoLogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LogApiModule_ProvideEmbargoLogApiFactory implements Factory<EmbargoLogApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public LogApiModule_ProvideEmbargoLogApiFactory(Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public EmbargoLogApi get() {
    return provideEmbargoLogApi(builderProvider.get());
  }

  public static LogApiModule_ProvideEmbargoLogApiFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new LogApiModule_ProvideEmbargoLogApiFactory(builderProvider);
  }

  public static EmbargoLogApi provideEmbargoLogApi(Retrofit.Builder builder) {
    // If LogApiModule returns null, this call throws an exception rather than letting the null be
    // injected.
    return Preconditions.checkNotNullFromProvides(LogApiModule.INSTANCE.provideEmbargoLogApi(builder));
  }
}
