/*
 * Turns each loyalty-scheme side effect into one call on the matching navigation callback that the
 * caller supplies, passing the effect's ids through unchanged.
 */
package com.taltenex.venue.ui.loyalty_scheme

internal fun handleLoyaltySchemeSideEffect(
    effect: LoyaltySchemeSideEffect,
    navigateToVenueDetail: (Int, Int) -> Unit,
    navigateToOfferDetail: (Int, Int) -> Unit,
    navigateToOnlineOrderingVenuesList: (Int) -> Unit,
) {
    when (effect) {
        is LoyaltySchemeSideEffect.OpenVenueDetail -> {
            // Venue id goes first and scheme id second, so the callback must take them in that
            // order.
            navigateToVenueDetail(
                effect.venueId,
                effect.schemeId,
            )
        }
        is LoyaltySchemeSideEffect.NavigateToOfferDetail -> {
            // Offer id comes before venue id here, the reverse of the venue-detail call above.
            navigateToOfferDetail(
                effect.offerId,
                effect.venueId,
            )
        }
        is LoyaltySchemeSideEffect.OpenOrderOnlineLink -> {
            // Only the scheme id is forwarded, to the online-ordering venues list.
            navigateToOnlineOrderingVenuesList(
                effect.loyaltySchemeId,
            )
        }
    }
}
