/*
 * Defines the one-shot actions the reducer emits alongside state: opening a venue, opening an
 * offer, and opening a scheme's order-online link, each carrying integer ids.
 */
package com.taltenex.venue.ui.loyalty_scheme

import com.taltenex.base.pattern.SideEffect

sealed class LoyaltySchemeSideEffect : SideEffect {
    class OpenVenueDetail(
        val venueId: Int,
        val schemeId: Int
    ) : LoyaltySchemeSideEffect()

    class NavigateToOfferDetail(
        val offerId: Int,
        val venueId: Int
    ) : LoyaltySchemeSideEffect()

    class OpenOrderOnlineLink(
        val loyaltySchemeId: Int
    ) : LoyaltySchemeSideEffect()
}
