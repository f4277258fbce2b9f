package com.taltenex.promo_redemption.ui.navigation.ext

import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType

fun String.toPromoPageType(): PromoPageType {
    // Only the exact "refer" and "offer" map to REFER and OFFER. Empty, unknown or differently
    // cased input falls back to PROMO.
    return when (this) {
        "refer" -> PromoPageType.REFER
        "offer" -> PromoPageType.OFFER
        else -> PromoPageType.PROMO
    }
}
