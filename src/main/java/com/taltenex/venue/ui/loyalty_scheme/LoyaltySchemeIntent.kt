/*
 * Lists the user actions the loyalty scheme screen can send, as a sealed hierarchy of Intent in
 * which each action carries only the ids it needs.
 */
package com.taltenex.venue.ui.loyalty_scheme

import com.taltenex.base.pattern.Intent
import com.taltenex.venue.ui.component.organism.VenuesViewType

sealed class LoyaltySchemeIntent : Intent {

    object Init : LoyaltySchemeIntent()

    data class UpdateVenueViewType(
        val viewType: VenuesViewType
    ) : LoyaltySchemeIntent()

    class AddToFavoriteClicked(val schemeId: Int) : LoyaltySchemeIntent()

    class RemoveFromFavoriteClicked(val schemeId: Int) : LoyaltySchemeIntent()

    class VenueAddressClicked(val venueId: Int) : LoyaltySchemeIntent()

    class OfferCardClicked(val offerId: Int, val venueId: Int) : LoyaltySchemeIntent()

    /**
     * The delivery and pickup clicks carry no id and are singleton objects, so every click sends
     * the same instance.
     */
    object OrderOnlineDeliveryClicked : LoyaltySchemeIntent()

    object OrderOnlinePickupClicked : LoyaltySchemeIntent()

    /**
     * Carries the same offerId and venueId pair as OfferCardClicked and as the
     * NavigateToOfferDetail effect.
     */
    data class CirclePointClicked(val offerId: Int, val venueId: Int) : LoyaltySchemeIntent()

}
