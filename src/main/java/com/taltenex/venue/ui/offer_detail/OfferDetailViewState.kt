/*
 * Holds what an offer detail screen shows, filled through defaults so a bare instance shows blank
 * text and false flags. Two visibility flags are fixed when the object is built, and the online
 * ordering button label is picked from the pickup and delivery flags.
 */
package com.taltenex.venue.ui.offer_detail

import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.molecule.LockedOfferState
import com.taltenex.venue.R

data class OfferDetailViewState(
    val offerImage: String = "",
    val title: String = "",
    val subtitle: String = "",
    val isLimited: Boolean = false,
    val isLocked: Boolean = false,
    val lockDescription: LockedOfferState? = null,
    val isClaimButtonEnabled: Boolean = false,
    val uses: String = "",
    val days: String? = null,
    val time: VenueWorkingHours? = null,
    var loyaltyLogo: String = "",
    var venueName: String = "",
    var isVenueActive: Boolean = false,
    val address: String = "",
    val doesOnlineOrderingPickup: Boolean = false,
    val doesOnlineOrderingDelivery: Boolean = false,
    val offerTerms: String = ""
) : State {
    /**
     * False for an empty or whitespace-only subtitle such as "  ", so padding alone does not show
     * the subtitle row.
     */
    val displaySubTitle = !subtitle.isBlank()
    val displayOnlineOrderingButton = doesOnlineOrderingPickup || doesOnlineOrderingDelivery

    /**
     * Recomputed on each read. Both flags true gives the "both" text, delivery alone gives
     * delivery, and any other case, including neither flag, falls to pickup. Check
     * displayOnlineOrderingButton before using this label.
     */
    val claimOnlineOrderButtonText: Int
        get() = when{
            doesOnlineOrderingDelivery && doesOnlineOrderingPickup ->
                R.string.offer_detail_online_ordering_both_btn_text
            doesOnlineOrderingDelivery ->
                R.string.offer_detail_online_ordering_delivery_btn_text
            else ->
                R.string.offer_detail_online_ordering_pickup_btn_text
        }
}
