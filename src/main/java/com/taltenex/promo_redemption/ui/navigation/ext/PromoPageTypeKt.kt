/*
 * Turns a page type into the lowercase route segment that String.toPromoPageType reads back.
 */
package com.taltenex.promo_redemption.ui.navigation.ext

import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType

fun PromoPageType.toArgString(): String {
    return when (this) {
        PromoPageType.PROMO -> "promo"
        PromoPageType.REFER -> "refer"
        PromoPageType.OFFER -> "offer"
    }
}
