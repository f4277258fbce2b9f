/*
 * Tests whether an order time fits one opening-hour entry, comparing times of day taken from
 * formatted calendars.
 */
package com.taltenex.domain.extensions

import com.taltenex.core.extension.EMBARGO_TIME_FORMAT
import com.taltenex.domain.model.online_ordering.OnlineOrderingOpeningHour
import java.util.Calendar

fun OnlineOrderingOpeningHour.isWithinRange(
    orderCal: Calendar,
    cutOffCal: Calendar? = null
): Boolean {
    val orderTime = EMBARGO_TIME_FORMAT.format(orderCal.time).toTime()!!
    val cutOffTime = cutOffCal?.let { EMBARGO_TIME_FORMAT.format(it.time).toTime() }
    val startTime = start.toTime()
    // A start that fails to parse sets no lower bound.
    if (startTime != null && startTime > orderTime) return false

    // A missing or zero cut-off / end time means no limit
    if (cutOffTime != null && cutOff.isNotEmpty()) {
        // A cut-off that parses to zero or fails to parse becomes Int.MAX_VALUE, so it never
        // rejects.
        val cutOffValue = cutOff.toTime()?.takeIf { t -> t != 0 } ?: Int.MAX_VALUE
        if (cutOffValue < cutOffTime) return false
    }

    // The end is inclusive: an order exactly at the end still matches.
    val endTime = end.toTime()?.takeIf { t -> t != 0 } ?: Int.MAX_VALUE
    return endTime >= orderTime
}
