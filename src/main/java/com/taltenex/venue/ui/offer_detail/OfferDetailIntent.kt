/*
 * User actions on the offer detail screen: claim taps, claim confirmation and the initial load for
 * an offer and venue.
 */
package com.taltenex.venue.ui.offer_detail

import com.taltenex.base.pattern.Intent

sealed class OfferDetailIntent : Intent {
    object ClaimViaOnlineOrderingClicked : OfferDetailIntent()

    object ClaimClicked : OfferDetailIntent()

    object ClaimConfirmed : OfferDetailIntent()

    class Init(val offerId: Int, val venueId: Int) : OfferDetailIntent()
}
