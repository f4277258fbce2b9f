/*
 * Supplies PromotionRemoteDataSource instances, each built around a ClaimPromotionRequest taken
 * from the single stored provider.
 */
package com.taltenex.promo_redemption_remote;

import com.taltenex.promo_redemption_remote.request.ClaimPromotionRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionRemoteDataSource_Factory implements Factory<PromotionRemoteDataSource> {
  private final Provider<ClaimPromotionRequest> claimPromotionRequestProvider;

  public PromotionRemoteDataSource_Factory(
      Provider<ClaimPromotionRequest> claimPromotionRequestProvider) {
    this.claimPromotionRequestProvider = claimPromotionRequestProvider;
  }

  @Override
  public PromotionRemoteDataSource get() {
    // The request is fetched on each get() call, not at construction, so the provider is resolved
    // lazily and again for every new data source.
    return newInstance(claimPromotionRequestProvider.get());
  }

  public static PromotionRemoteDataSource_Factory create(
      Provider<ClaimPromotionRequest> claimPromotionRequestProvider) {
    return new PromotionRemoteDataSource_Factory(claimPromotionRequestProvider);
  }

  /**
   * This direct construction path skips the provider lookup and takes an already built request.
   */
  public static PromotionRemoteDataSource newInstance(ClaimPromotionRequest claimPromotionRequest) {
    return new PromotionRemoteDataSource(claimPromotionRequest);
  }
}
