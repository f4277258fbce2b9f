/*
 * Exposes the TippingApi built by TippingRemoteModule from a Retrofit.Builder as a Dagger factory.
 * Each get() takes a builder from the provider and passes it to the module method on the module's
 * static INSTANCE.
 */
package com.taltenex.remote.di;

import com.taltenex.remote.api.TippingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TippingRemoteModule_ProvideTippingApi$remote_apiReleaseFactory implements Factory<TippingApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public TippingRemoteModule_ProvideTippingApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public TippingApi get() {
    return provideTippingApi$remote_apiRelease(builderProvider.get());
  }

  public static TippingRemoteModule_ProvideTippingApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new TippingRemoteModule_ProvideTippingApi$remote_apiReleaseFactory(builderProvider);
  }

  public static TippingApi provideTippingApi$remote_apiRelease(Retrofit.Builder builder) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API fails
    // when it is injected rather than at its first use.
    return Preconditions.checkNotNullFromProvides(TippingRemoteModule.INSTANCE.provideTippingApi$remote_apiRelease(builder));
  }
}
