/*
 * Converts a model availability into the UI molecule Availability, choosing the matching string
 * resource.
 */
package com.taltenex.online_ordering.extension

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.model.Availability

/**
 * deliveryMethod follows the OrderType codes: 0 selects the delivery strings, and any other value
 * selects the pickup strings. isAvailable is checked before the subtype, so it wins over any
 * Unavailable, TooFar or Upcoming match.
 */
fun Availability.toAvailability(deliveryMethod: Int): com.taltenex.online_ordering.ui.component.molecule.Availability = run {
    if (isAvailable) {
        val stringRes = if (deliveryMethod == 0) R.string.venue_card_delivery_available
        else R.string.venue_card_pickup_available
        com.taltenex.online_ordering.ui.component.molecule.Availability.Available(
            stringRes
        )
    } else if (this is Availability.Unavailable) {
        val stringRes = if (deliveryMethod == 0) R.string.venue_card_delivery_unavailable
        else R.string.venue_card_pickup_unavailable
        com.taltenex.online_ordering.ui.component.molecule.Availability.Unavailable(
            stringRes
        )
    } else if (this is Availability.TooFar) {
        com.taltenex.online_ordering.ui.component.molecule.Availability.TooFarAway(
            R.string.venue_card_delivery_too_far
        )
    } else if (this is Availability.Upcoming) {
        com.taltenex.online_ordering.ui.component.molecule.Availability.Upcoming(
            R.string.available_from,
            this.dayOfWeek,
            this.time
        )
    } else {
        com.taltenex.online_ordering.ui.component.molecule.Availability.Available()
    }
}
