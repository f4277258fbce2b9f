package com.taltenex.promo_redemption.ui.navigation.ext

import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType

fun String.toPromoPageType(): PromoPageType {
    // Only the exact "refer" maps to REFER. Empty, unknown or differently cased input falls back
    // to PROMO.
    return if (this == "refer") {
        PromoPageType.REFER
    } else {
        PromoPageType.PROMO
    }
}
