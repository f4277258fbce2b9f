/*
 * Turns a promo-code claim into one UI effect for the redemption screen. The claim result is
 * mapped inside its Result wrapper: a claimed promotion navigates to the loyalty scheme of the
 * venue the response names, while a list of offers either refreshes the shown offers or, if the
 * caller already chose a venue, navigates to that venue's scheme. Scheme ids come from
 * GetLoyaltySchemeIdUseCase, and the mapped Result is returned as a Flow.
 */
package com.taltenex.promo_redemption.ui.promo_redemption.response

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.toFlow
import com.taltenex.domain.model.ClaimPromotionResponse
import com.taltenex.domain.use_case.ClaimPromotionUseCase
import com.taltenex.domain.use_case.GetLoyaltySchemeIdUseCase
import com.taltenex.promo_redemption.ui.mapper.PromotionalOfferCardModelMapper
import com.taltenex.promo_redemption.ui.promo_redemption.PromoRedemptionEffect
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddPromoCodeResponse @Inject constructor(
    private val claimPromotionUseCase: ClaimPromotionUseCase,
    private val getLoyaltySchemeIdUseCase: GetLoyaltySchemeIdUseCase,
    private val promotionalOfferCardModelMapper: PromotionalOfferCardModelMapper,
) {
    suspend operator fun invoke(
        code: String,
        venueId: Int? = null,
    ): Flow<Result<PromoRedemptionEffect>> {
        // -1 stands for "no venue selected"
        val response = claimPromotionUseCase(ClaimPromotionUseCase.Param(code, venueId ?: -1))
        val result = response.suspendMap {
            when (it) {
                is ClaimPromotionResponse.PromotionClaimed -> navigateToLoyaltyScheme(it.venueId)
                is ClaimPromotionResponse.SelectOffer -> it.mapToPromoRedemptionEffect(
                    venueId
                )
            }
        }
        return result.toFlow()
    }

    suspend fun ClaimPromotionResponse.SelectOffer.mapToPromoRedemptionEffect(
        selectedVenueId: Int? = null,
    ): PromoRedemptionEffect {
        // Both null and -1 mean no venue: offers are listed; with venue 5, offers are skipped and
        // venue 5's scheme opens.
        return if (selectedVenueId == null || selectedVenueId == -1) {
            PromoRedemptionEffect.UpdateAvailableOffers(
                items.map(promotionalOfferCardModelMapper::invoke)
            )
        } else {
            navigateToLoyaltyScheme(selectedVenueId)
        }
    }

    /**
     * Looks up the venue's loyalty scheme id and wraps it in the navigation effect.
     */
    suspend fun navigateToLoyaltyScheme(venueId: Int): PromoRedemptionEffect.NavigateToLoyaltyScheme {
        return PromoRedemptionEffect.NavigateToLoyaltyScheme(
            getLoyaltySchemeIdUseCase(venueId)
        )
    }
}
