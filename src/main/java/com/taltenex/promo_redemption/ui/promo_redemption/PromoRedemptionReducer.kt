/*
 * Turns each PromoRedemptionEffect into a ReduceResult. Update effects return a state copy with
 * one field replaced, and navigation effects return the state unchanged plus a side effect.
 */
package com.taltenex.promo_redemption.ui.promo_redemption

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

import java.util.Locale

class PromoRedemptionReducer : Reducer<PromoRedemptionViewState, PromoRedemptionEffect, PromoRedemptionSideEffect>() {

    /**
     * Codes are uppercased with Locale.ROOT so the result does not depend on the device locale:
     * "promo1" becomes "PROMO1" even under a Turkish locale, where default casing maps i to İ.
     */
    override suspend fun reduce(
        state: PromoRedemptionViewState,
        effect: PromoRedemptionEffect
    ): ReduceResult<PromoRedemptionViewState, PromoRedemptionSideEffect> {
        // The when is exhaustive over the sealed effect class, so a new effect subtype will not
        // compile until it gets a branch here.
        return when (effect) {
            is PromoRedemptionEffect.UpdateCode -> ReduceResult(
                state.copy(code = effect.code.uppercase(Locale.ROOT))
            )
            is PromoRedemptionEffect.UpdateAvailableOffers -> ReduceResult(
                state.copy(promotions = effect.offers)
            )
            is PromoRedemptionEffect.NavigateToLoyaltyScheme -> ReduceResult(
                state, PromoRedemptionSideEffect.NavigateToLoyaltySchemePage(effect.schemeId)
            )
            PromoRedemptionEffect.NavigateBack -> ReduceResult(
                state, PromoRedemptionSideEffect.NavigateBack
            )
            is PromoRedemptionEffect.UpdateSelectedOffer -> ReduceResult(
                state.copy(selectedPromotionIndex = effect.index)
            )
            is PromoRedemptionEffect.UpdatePageType -> ReduceResult(
                state.copy(viewType = effect.promoPageType)
            )
            is PromoRedemptionEffect.UpdateLoadingState -> ReduceResult(
                state.copy(isLoading = effect.loading)
            )
        }
    }
}
