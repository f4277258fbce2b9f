/*
 * Immutable screen state for a loyalty scheme, covering its cards, description and logo, how
 * venues are shown, and the map data. The defaults give a single empty card placeholder and a map
 * position of 0,0.
 */
package com.taltenex.venue.ui.loyalty_scheme

import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.venue.ui.component.organism.VenuePreviewsModel
import com.taltenex.venue.ui.component.organism.VenuesViewType
import com.google.android.gms.maps.model.LatLng

data class LoyaltySchemeViewState(
    // Loyalty scheme description
    val loyaltyCards: List<LoyaltyCardModel> = listOf(LoyaltyCardModel.Empty(-1)),
    val description: String = "",
    val logo: String = "",
    // Venues list/map
    val venuesViewType: VenuesViewType = VenuesViewType.LIST_VIEW,
    val doesDeliveryOnlineOrdering: Boolean = false,
    val doesPickupOnlineOrdering: Boolean = false,
    // Google map
    val location: LatLng = LatLng(0.0, 0.0),
    val venuePreviewsModels: List<VenuePreviewsModel> = emptyList(),
) : State {
    /**
     * Computed on each read from the previews list, so it always matches that list and is 0 when
     * it is empty.
     */
    val numberOfSites: Int get() = venuePreviewsModels.size

    /**
     * False for empty or whitespace-only text, so a description of "  " is hidden.
     */
    val displayDescription: Boolean get() = description.isNotBlank()
}
