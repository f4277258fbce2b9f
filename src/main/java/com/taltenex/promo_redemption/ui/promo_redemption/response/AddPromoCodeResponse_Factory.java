/*
 * Creates AddPromoCodeResponse objects, the type PromoRedemptionViewModel_Factory needs as its
 * second constructor argument, from three inputs: a promotion-claiming use case, a
 * loyalty-scheme-id use case and an offer-card mapper. get() resolves the three providers in
 * constructor order and passes them to newInstance, which only calls the constructor. Nothing is
 * cached here, so each get() builds a new object unless the surrounding binding is scoped.
 */
package com.taltenex.promo_redemption.ui.promo_redemption.response;

import com.taltenex.domain.use_case.ClaimPromotionUseCase;
import com.taltenex.domain.use_case.GetLoyaltySchemeIdUseCase;
import com.taltenex.promo_redemption.ui.mapper.PromotionalOfferCardModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPromoCodeResponse_Factory implements Factory<AddPromoCodeResponse> {
  private final Provider<ClaimPromotionUseCase> claimPromotionUseCaseProvider;

  private final Provider<GetLoyaltySchemeIdUseCase> getLoyaltySchemeIdUseCaseProvider;

  private final Provider<PromotionalOfferCardModelMapper> promotionalOfferCardModelMapperProvider;

  public AddPromoCodeResponse_Factory(Provider<ClaimPromotionUseCase> claimPromotionUseCaseProvider,
      Provider<GetLoyaltySchemeIdUseCase> getLoyaltySchemeIdUseCaseProvider,
      Provider<PromotionalOfferCardModelMapper> promotionalOfferCardModelMapperProvider) {
    this.claimPromotionUseCaseProvider = claimPromotionUseCaseProvider;
    this.getLoyaltySchemeIdUseCaseProvider = getLoyaltySchemeIdUseCaseProvider;
    this.promotionalOfferCardModelMapperProvider = promotionalOfferCardModelMapperProvider;
  }

  @Override
  public AddPromoCodeResponse get() {
    // Argument order must match the AddPromoCodeResponse constructor: claim use case, then
    // scheme-id use case, then mapper.
    return newInstance(claimPromotionUseCaseProvider.get(), getLoyaltySchemeIdUseCaseProvider.get(), promotionalOfferCardModelMapperProvider.get());
  }

  /**
   * This static entry point for wiring only stores the providers, so no dependency is resolved
   * until get() is called.
   */
  public static AddPromoCodeResponse_Factory create(
      Provider<ClaimPromotionUseCase> claimPromotionUseCaseProvider,
      Provider<GetLoyaltySchemeIdUseCase> getLoyaltySchemeIdUseCaseProvider,
      Provider<PromotionalOfferCardModelMapper> promotionalOfferCardModelMapperProvider) {
    return new AddPromoCodeResponse_Factory(claimPromotionUseCaseProvider, getLoyaltySchemeIdUseCaseProvider, promotionalOfferCardModelMapperProvider);
  }

  public static AddPromoCodeResponse newInstance(ClaimPromotionUseCase claimPromotionUseCase,
      GetLoyaltySchemeIdUseCase getLoyaltySchemeIdUseCase,
      PromotionalOfferCardModelMapper promotionalOfferCardModelMapper) {
    return new AddPromoCodeResponse(claimPromotionUseCase, getLoyaltySchemeIdUseCase, promotionalOfferCardModelMapper);
  }
}
