/*
 * Turns a domain VenueSummary into one of two UI card models, chosen by the requested view type: a
 * list card that carries the loyalty logo and a formatted distance, or a map card that carries
 * coordinates and the visited flag.
 */
package com.taltenex.venue.mapper

import com.taltenex.domain.model.VenueSummary
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.venue.ui.search.VenuesViewType
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class VenueCardModelMapper @Inject constructor() {
    fun mapToUi(type: VenueSummary, venueViewType: VenuesViewType): VenueModel {
        // Any view type other than LIST_VIEW gets the map card.
        return if (venueViewType == VenuesViewType.LIST_VIEW) {
            // Distance is divided by 1000 and printed with two decimals, so 1234 becomes "1.23". A
            // missing scheme logo becomes an empty string.
            VenueModel.VenueListModel(
                venueId = type.id,
                loyaltySchemeId = type.schemeId,
                venueName = type.venueName,
                foodType = type.categories.joinToString("|"),
                hasOnlineOrdering = type.doesOnlineOrdering,
                venueImage = type.image,
                loyaltyLogo = type.schemeLogo ?: "",
                distance = "%.2f".format(type.distance / 1000.0)
            )
        } else {
            VenueModel.VenueMapModel(
                venueId = type.id,
                loyaltySchemeId = type.schemeId,
                venueName = type.venueName,
                foodType = type.categories.joinToString("|"),
                hasOnlineOrdering = type.doesOnlineOrdering,
                venueImage = type.image,
                location = LatLng(type.lat, type.lon),
                hasVisited = type.hasVisited
            )
        }

    }
}
