/*
 * Creates ClaimPromotionRequest objects for Dagger. The factory keeps two providers, and each
 * get() call takes a PromotionApi and a RedeemCodeResponseMapper from them and passes both to the
 * constructor through newInstance.
 */
package com.taltenex.promo_redemption_remote.request;

import com.taltenex.promo_redemption_remote.api.PromotionApi;
import com.taltenex.promo_redemption_remote.mapper.RedeemCodeResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimPromotionRequest_Factory implements Factory<ClaimPromotionRequest> {
  private final Provider<PromotionApi> promotionApiProvider;

  private final Provider<RedeemCodeResponseMapper> responseMapperProvider;

  public ClaimPromotionRequest_Factory(Provider<PromotionApi> promotionApiProvider,
      Provider<RedeemCodeResponseMapper> responseMapperProvider) {
    this.promotionApiProvider = promotionApiProvider;
    this.responseMapperProvider = responseMapperProvider;
  }

  @Override
  public ClaimPromotionRequest get() {
    // The providers are asked again on every call. Whether the API and mapper are shared or new
    // each time depends on how they are bound, not on this factory.
    return newInstance(promotionApiProvider.get(), responseMapperProvider.get());
  }

  public static ClaimPromotionRequest_Factory create(
      Provider<PromotionApi> promotionApiProvider,
      Provider<RedeemCodeResponseMapper> responseMapperProvider) {
    return new ClaimPromotionRequest_Factory(promotionApiProvider, responseMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the request without going through the
   * providers.
   */
  public static ClaimPromotionRequest newInstance(PromotionApi promotionApi,
      RedeemCodeResponseMapper responseMapper) {
    return new ClaimPromotionRequest(promotionApi, responseMapper);
  }
}
