/*
 * Defines the closed set of results the loyalty scheme screen can receive, each a subtype of
 * LoyaltySchemeEffect that implements Effect, so a when over them can be exhaustive without an
 * else branch. Init carries the whole screen payload at once, while each other subtype carries
 * only the ids or view type that one update or navigation needs.
 */
package com.taltenex.venue.ui.loyalty_scheme

import com.taltenex.base.pattern.Effect
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.venue.ui.component.organism.VenuePreviewsModel
import com.taltenex.venue.ui.component.organism.VenuesViewType
import com.google.android.gms.maps.model.LatLng

sealed class LoyaltySchemeEffect : Effect {

    /**
     * Init is a plain class, not a data class, so two Init effects with equal fields still compare
     * unequal, because equality falls back to reference identity.
     */
    class Init(
        val loyaltyCard: List<LoyaltyCardModel>,
        val schemeLogo: String,
        val description: String,
        val location: LatLng,
        val doesOnlineOrderingDelivery: Boolean,
        val doesOnlineOrderingPickup: Boolean,
        val venuePreviewsModels: List<VenuePreviewsModel>
    ) : LoyaltySchemeEffect()

    data class OpenVenueDetail(val venueId: Int, val schemeId: Int) : LoyaltySchemeEffect()

    data class UpdateSelectedViewType(
        val venuesViewType: VenuesViewType
    ) : LoyaltySchemeEffect()

    data class CardAddedToFavorite(val loyaltySchemeId: Int) : LoyaltySchemeEffect()

    data class CardRemovedFromFavorite(val loyaltySchemeId: Int) : LoyaltySchemeEffect()

    data class NavigateToOfferDetail(
        val offerId: Int,
        val venueId: Int
    ) : LoyaltySchemeEffect()

    data class OpenOrderOnlineLink(
        val loyaltySchemeId: Int
    ) : LoyaltySchemeEffect()

}
