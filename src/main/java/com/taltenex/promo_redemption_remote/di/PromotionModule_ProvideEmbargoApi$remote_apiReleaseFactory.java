/*
 * Provides the PromotionApi for the graph. get() takes a Retrofit.Builder from its provider and
 * passes it to provideEmbargoApi$remote_apiRelease on the PromotionModule singleton instance. The
 * result goes through Preconditions.checkNotNullFromProvides, so a null return from the module
 * fails at once instead of reaching callers.
 */
package com.taltenex.promo_redemption_remote.di;

import com.taltenex.promo_redemption_remote.api.PromotionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PromotionModule_ProvideEmbargoApi$remote_apiReleaseFactory implements Factory<PromotionApi> {
  /**
   * The builder is resolved on every get() call, so each call may work with a different builder
   * instance.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  public PromotionModule_ProvideEmbargoApi$remote_apiReleaseFactory(
      Provider<Retrofit.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public PromotionApi get() {
    return provideEmbargoApi$remote_apiRelease(builderProvider.get());
  }

  public static PromotionModule_ProvideEmbargoApi$remote_apiReleaseFactory create(
      Provider<Retrofit.Builder> builderProvider) {
    return new PromotionModule_ProvideEmbargoApi$remote_apiReleaseFactory(builderProvider);
  }

  public static PromotionApi provideEmbargoApi$remote_apiRelease(Retrofit.Builder builder) {
    return Preconditions.checkNotNullFromProvides(PromotionModule.INSTANCE.provideEmbargoApi$remote_apiRelease(builder));
  }
}
