/*
 * Decides whether a venue delivers to a user: delivery must be enabled, and when the user location
 * is known its distance divided by 1000 must not exceed deliveryRadius.
 */
package com.taltenex.select_address.extensions

import com.taltenex.core.models.Location
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues

fun OnlineOrderingVenues.isDeliveryAvailable(userLocation: Location?): Boolean {
    if (!availableDelivery) {
        return false
    }

    // A null user location counts as deliverable.
    return if (userLocation != null) {
        !((userLocation.distanceTo(this.location()) / 1000) > deliveryRadius)
    } else {
        true
    }
}

fun OnlineOrderingVenues.location() = Location(venueLat, venueLon, "VenueLocation")
