/*
 * Supplies OfferApi to Dagger by passing a Retrofit.Builder from the provider into the singleton
 * OfferModule.INSTANCE, through the method named provideEmbargoApi$remote_apiRelease. get()
 * fetches the builder on each call. The static method wraps the module call in
 * Preconditions.checkNotNullFromProvides, so a null OfferApi fails here with a
 * NullPointerException.
 */
package com.taltenex.datasource.remote.offer.di;

import com.taltenex.datasource.remote.offer.api.OfferApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OfferModule_ProvideEmbargoApi$remote_apiReleaseFactory implements Factory<OfferApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public OfferModule_ProvideEmbargoApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public OfferApi get() {
    return provideEmbargoApi$remote_apiRelease(builderProvider.get());
  }

  public static OfferModule_ProvideEmbargoApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new OfferModule_ProvideEmbargoApi$remote_apiReleaseFactory(builderProvider);
  }

  public static OfferApi provideEmbargoApi$remote_apiRelease(Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(OfferModule.INSTANCE.provideEmbargoApi$remote_apiRelease(builder));
  }
}
