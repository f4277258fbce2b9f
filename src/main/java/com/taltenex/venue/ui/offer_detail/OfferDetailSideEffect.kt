/*
 * Lists the one-shot effects the offer detail screen can emit, each carrying the data its handler
 * needs to open a map, navigate, or show a dialog.
 */
package com.taltenex.venue.ui.offer_detail

import com.taltenex.base.pattern.SideEffect
import com.taltenex.core.models.Location

sealed class OfferDetailSideEffect : SideEffect {
    class OpenMap(val location: Location, val address: String) : OfferDetailSideEffect()
    class OpenCollectReward(val offerId: Int, val venueId: Int) : OfferDetailSideEffect()
    object OpenConfirmationDialog : OfferDetailSideEffect()
    object OpenTrialExpiredDialog : OfferDetailSideEffect()
    data class NavigateToOnlineOrderingSelection(
        val schemeId: Int,
    ) : OfferDetailSideEffect()
}
