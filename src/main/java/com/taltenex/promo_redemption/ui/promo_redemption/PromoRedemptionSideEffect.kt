/*
 * One-off navigation events for the promo redemption screen: going back, or opening a loyalty
 * scheme by its id.
 */
package com.taltenex.promo_redemption.ui.promo_redemption

import com.taltenex.base.pattern.SideEffect

sealed class PromoRedemptionSideEffect : SideEffect {
    object NavigateBack : PromoRedemptionSideEffect()

    data class NavigateToLoyaltySchemePage(val schemeId: Int) : PromoRedemptionSideEffect()
}
