/*
 * Produces the LoyaltySchemeApi by taking a Retrofit.Builder from its provider and passing it to
 * the provide method on the LoyaltySchemeRemoteModule singleton INSTANCE.
 */
package com.taltenex.datasource.remote.loyalty_scheme.di;

import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoyaltySchemeRemoteModule_ProvideLoyaltySchemeApi$remote_apiReleaseFactory implements Factory<LoyaltySchemeApi> {
  private final Provider<Retrofit.Builder> builderProvider;

  public LoyaltySchemeRemoteModule_ProvideLoyaltySchemeApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public LoyaltySchemeApi get() {
    // A builder is fetched on each get, and the module method runs again each time.
    return provideLoyaltySchemeApi$remote_apiRelease(builderProvider.get());
  }

  public static LoyaltySchemeRemoteModule_ProvideLoyaltySchemeApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new LoyaltySchemeRemoteModule_ProvideLoyaltySchemeApi$remote_apiReleaseFactory(builderProvider);
  }

  public static LoyaltySchemeApi provideLoyaltySchemeApi$remote_apiRelease(
      Retrofit.Builder builder) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches the request classes built from it.
    return Preconditions.checkNotNullFromProvides(LoyaltySchemeRemoteModule.INSTANCE.provideLoyaltySchemeApi$remote_apiRelease(builder));
  }
}
