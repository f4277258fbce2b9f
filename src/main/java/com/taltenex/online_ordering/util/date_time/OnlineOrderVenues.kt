package com.taltenex.online_ordering.util.date_time

import com.taltenex.core.extension.isCurrentDay
import com.taltenex.core.models.Location
import com.taltenex.domain.extensions.isWithinRange
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.online_ordering.extension.isDeliveryAvailable
import com.taltenex.online_ordering.model.Availability

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Works out when the venue can next take an order.
 * [deliveryMethod] is 0 for delivery and 1 for pickup.
 */
fun OnlineOrderingVenues.getWhenNextAvailable(
    deliveryMethod: Int,
    calendar: Calendar,
    location: Location?,
): Availability {
    // Both copies keep the caller's calendar unchanged; the iterator copy is moved forward by
    // getNextAvailableAt.
    val orderDate = (calendar.clone() as Calendar)
    val iterator = (calendar.clone() as Calendar)
    // Non-null only when the requested date is the device clock's date; that alone switches on
    // cut-off times in the search below.
    val currentDate = GregorianCalendar
        .getInstance(Locale.getDefault())
        .takeIf { iterator.isCurrentDay() }

    // Delivery not offered
    if (deliveryMethod == 0 && !this.availableDelivery) {
        return Availability.Unavailable
    }

    // Delivery offered, but not to this location
    if (deliveryMethod == 0 && !this.isDeliveryAvailable(
            location
        )
    ) {
        // Checked after the offered test, so Unavailable wins over TooFar.
        return Availability.TooFar
    }

    // Pickup not offered
    if (deliveryMethod == 1 && !this.availablePickup) {
        return Availability.Unavailable
    }

    // Returns correct availability depending on the selected order type
    val availability =
        (if (deliveryMethod == 0) this.availabilityDelivery
        else this.availabilityPickup)
            ?: this.availability
            ?: return Availability.Available

    // A match here means the venue is open at the requested time, so no forward search is needed.
    if (availability.isWithinRange(orderDate, currentDate)) {
        return Availability.Available
    }

    // Find next available opening hour
    val (next, openingHour) = availability.getNextAvailableAt(iterator, currentDate != null)

    // Return it if it exists, otherwise return unavailable
    return openingHour?.let { Availability.Upcoming(next, it.start) } ?: Availability.Unavailable
}
