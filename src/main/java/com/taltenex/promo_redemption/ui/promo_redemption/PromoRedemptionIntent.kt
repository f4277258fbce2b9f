/*
 * Lists the actions the promo redemption screen can raise: back and submit presses, page type
 * switches, loading changes, code edits and offer picks.
 */
package com.taltenex.promo_redemption.ui.promo_redemption

import com.taltenex.base.pattern.Intent
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.ui_common.component.molecule.OfferCardModel

sealed class PromoRedemptionIntent : Intent {
    object OnBackPressed : PromoRedemptionIntent()
    data class OnPageTypeChanged(val promoPageType: PromoPageType) : PromoRedemptionIntent()
    data class UpdateLoadingState(val loading: Boolean) : PromoRedemptionIntent()
    /**
     * Carries the chosen offer model, whereas the matching effect carries only an index.
     */
    data class UpdateOfferSelected(val offerCardModel: OfferCardModel.PromotionalReward) : PromoRedemptionIntent()
    data class OnCodeChanged(val text: String) : PromoRedemptionIntent()
    object OnSubmitPressed : PromoRedemptionIntent()
}
