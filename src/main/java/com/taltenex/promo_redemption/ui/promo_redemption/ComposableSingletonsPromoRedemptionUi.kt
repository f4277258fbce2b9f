/*
 * Holds one composable lambda that renders PromoRedemptionTemplate with a default
 * PromoRedemptionViewState.
 */
package com.taltenex.promo_redemption.ui.promo_redemption

import androidx.compose.runtime.Composable

object ComposableSingletonsPromoRedemptionUi {
    internal val lambda1: @Composable () -> Unit = {
        PromoRedemptionTemplate(PromoRedemptionViewState())
    }
}
