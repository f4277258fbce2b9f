/*
 * Defines the effects that PromoRedemptionReducer applies to PromoRedemptionViewState. Each
 * data-carrying effect replaces one state field, while NavigateToLoyaltyScheme and NavigateBack
 * leave the state unchanged and emit a side effect.
 */
package com.taltenex.promo_redemption.ui.promo_redemption

import com.taltenex.base.pattern.Effect
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.ui_common.component.molecule.OfferCardModel

sealed class PromoRedemptionEffect : Effect {
    data class UpdateCode(val code: String) : PromoRedemptionEffect()
    data class UpdateLoadingState(val loading: Boolean) : PromoRedemptionEffect()
    data class UpdateAvailableOffers(val offers: List<OfferCardModel.PromotionalReward>) : PromoRedemptionEffect()
    data class UpdatePageType(val promoPageType: PromoPageType) : PromoRedemptionEffect()
    /**
     * Holds a position in the promotions list, not the offer model itself.
     */
    data class UpdateSelectedOffer(val index: Int) : PromoRedemptionEffect()
    data class NavigateToLoyaltyScheme(val schemeId: Int) : PromoRedemptionEffect()
    object NavigateBack : PromoRedemptionEffect()
}
