/*
 * Decides whether a venue can deliver to the user, using the venue's coordinates as a Location.
 */
package com.taltenex.online_ordering.extension

import com.taltenex.core.models.Location
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues

/**
 * The distance is divided by 1000 and compared with deliveryRadius; for example, 5000 against a
 * radius of 5 passes, because the boundary is inclusive. With no user location, only
 * availableDelivery decides.
 */
fun OnlineOrderingVenues.isDeliveryAvailable(userLocation: Location?) =
    availableDelivery && (userLocation == null || !(userLocation.distanceTo(location) / 1000 > deliveryRadius))

val OnlineOrderingVenues.location: Location
    get() = Location(this.venueLat, this.venueLon, "VenueLocation")
