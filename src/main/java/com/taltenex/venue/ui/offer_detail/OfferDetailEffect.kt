/*
 * Defines the effects that the offer detail reducer consumes. Init carries loaded offer and venue
 * data into the view state. The other cases request a dialog, a map, reward collection or
 * online-ordering navigation. The object cases carry no data, while the class cases carry ids or a
 * Location.
 */
package com.taltenex.venue.ui.offer_detail

import com.taltenex.base.pattern.Effect
import com.taltenex.core.models.Location
import com.taltenex.ui_common.component.molecule.LockedOfferState

sealed class OfferDetailEffect : Effect {
    object OpenConfirmationDialog : OfferDetailEffect()

    object OpenTrialExpiredDialog : OfferDetailEffect()

    data class NavigateToOnlineOrdering(val schemeId: Int) : OfferDetailEffect()

    class OpenCollectReward(val offerId: Int, val venueId: Int) : OfferDetailEffect()

    /**
     * Every field except the two online-ordering flags has a default, so callers must always pass
     * those two explicitly.
     */
    class Init(
        val offerImage: String = "",
        val title: String = "",
        val subtitle: String = "",
        val isLimited: Boolean = false,
        val isLocked: Boolean = false,
        val isClaimButtonEnabled: Boolean = false,
        val lockDescription: LockedOfferState? = null,
        val used: String = "",
        val days: String? = null,
        val time: VenueWorkingHours? = null,
        var loyaltyLogo: String = "",
        var venueName: String = "",
        var isVenueActive: Boolean = false,
        val address: String = "",
        val doesOnlineOrderingDelivery: Boolean,
        val doesOnlineOrderingPickup: Boolean
    ) : OfferDetailEffect()

    class OpenMap(val location: Location) : OfferDetailEffect()
}
