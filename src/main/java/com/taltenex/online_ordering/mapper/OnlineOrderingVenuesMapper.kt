/*
 * Turns the venues response into venue cards by measuring each venue's distance from the
 * response's location. The cards are then ordered, and the raw distances are discarded.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.core.extension.getDistanceAsKm
import com.taltenex.online_ordering.domain.usecase.GetOnlineOrderingVenuesUseCase
import com.taltenex.online_ordering.extension.getDistanceString
import com.taltenex.online_ordering.extension.toAvailability
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

class OnlineOrderingVenuesMapper @Inject constructor() :
    Mapper<GetOnlineOrderingVenuesUseCase.Response, List<OnlineOrderingVenue>> {

    override fun mapToUi(type: GetOnlineOrderingVenuesUseCase.Response): List<OnlineOrderingVenue> {
        // The output order is set by the two sorts, not by the order of type.venues. Venues that
        // tie on both pre-order and distance keep their input order.
        return type.venues.map {
            // Distance is computed once per venue and serves both the display string and the
            // numeric sort key. Because of this, ordering uses the number rather than the
            // formatted text.
            val distanceAsKm = type.location.getDistanceAsKm(
                it.onlineOrderingVenues.venueLat,
                it.onlineOrderingVenues.venueLon,
            )
            // The pair holds the numeric distance only as a sort key. It is unwrapped after the
            // two sorts, so only the cards are returned.
            Pair(
                OnlineOrderingVenue(
                    id = it.onlineOrderingVenues.venueID,
                    loyaltyLogoUri = it.onlineOrderingVenues.loyaltySchemeLogo,
                    venueImageUri = it.onlineOrderingVenues.venueImage,
                    distance = distanceAsKm.getDistanceString(),
                    deliveryAvailability = it.isDeliveryAvailable.toAvailability(
                        0,
                    ),
                    pickupAvailability = it.isPickupAvailable.toAvailability(
                        1,
                    ),
                    preorderAvailable = it.isPreOrderAvailable,
                    venueName = it.onlineOrderingVenues.venueName,
                    venueCategory = it.onlineOrderingVenues.venueCategories.joinToString(","),
                ),
                distanceAsKm,
            )
        }
            // Pre-order venues first, each group ordered by distance (the sort is stable)
            .sortedBy { it.second }
            .sortedByDescending { it.first.preorderAvailable }
            .map { it.first }
    }
}
