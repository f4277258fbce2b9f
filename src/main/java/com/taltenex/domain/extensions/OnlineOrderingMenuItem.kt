/*
 * Decides whether a menu item can be ordered for a delivery method and time slot, and whether it
 * uses custom preorder times for an order type. Each method needs its own flag, then either an
 * availability with no day lists or day hours that cover the slot.
 */
package com.taltenex.domain.extensions

import com.taltenex.core.enums.OrderType
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem
import java.util.Calendar

// preferredDeliveryMethod: 0 = delivery, 1 = pickup, 2 = post
fun OnlineOrderingMenuItem.isAvailable(
    preferredDeliveryMethod: Int,
    preferredOrderTimeSlot: Long,
    cutOffCal: Calendar?
): Boolean = when (preferredDeliveryMethod) {
    // Short-circuits: a false flag or an everyday availability skips converting the slot to a
    // calendar.
    0 -> availableDelivery && (availabilityDelivery.isAvailableEveryday() ||
        availabilityDelivery.isWithinRange(preferredOrderTimeSlot.toCalendar(), cutOffCal))
    1 -> availablePickup && (availabilityPickup.isAvailableEveryday() ||
        availabilityPickup.isWithinRange(preferredOrderTimeSlot.toCalendar(), cutOffCal))
    2 -> availablePost && (availabilityPost.isAvailableEveryday() ||
        availabilityPost.isWithinRange(preferredOrderTimeSlot.toCalendar(), cutOffCal))
    else -> false
}

fun OnlineOrderingMenuItem.usingCustomPreorderTimes(orderType: OrderType): Boolean =
    when (orderType) {
        OrderType.DELIVERY -> preorderCustomDeliveryTime
        OrderType.PICKUP -> preorderCustomPickupTime
    }
