/*
 * The kinds of code-entry page; routes carry them as lowercase strings.
 */
package com.taltenex.promo_redemption.ui.navigation.model

enum class PromoPageType {
    PROMO,
    REFER,
    OFFER
}
