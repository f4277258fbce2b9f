/*
 * Tells whether a venue takes preorders for an order type and time slot: the type picks the
 * delivery or pickup flags, and whether the slot falls today picks the same-day or next-days flag.
 */
package com.taltenex.domain.extensions

import android.text.format.DateUtils
import com.taltenex.core.enums.OrderType
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues

fun OnlineOrderingVenues.doesPreorder(orderType: OrderType, timeSlot: Long): Boolean {
    return when (orderType) {
        OrderType.DELIVERY -> {
            // timeSlot is read as epoch milliseconds and checked against today in the device's
            // time zone, so a slot tomorrow gives the next-days flag.
            val isToday = DateUtils.isToday(timeSlot)
            if (isToday) {
                preorderDeliveryAvailableSameday
            } else {
                preorderDeliveryAvailableNextdays
            }
        }

        OrderType.PICKUP -> {
            val isToday = DateUtils.isToday(timeSlot)
            if (isToday) {
                preorderPickupAvailableSameday
            } else {
                preorderPickupAvailableNextdays
            }
        }
    }
}
