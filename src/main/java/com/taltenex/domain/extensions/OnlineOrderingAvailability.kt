/*
 * Checks a nullable online ordering availability against a calendar's day of week, and tells
 * whether it restricts no day at all. The day check takes that day's opening-hour list and passes
 * if any entry covers the time.
 */
package com.taltenex.domain.extensions

import com.taltenex.domain.model.online_ordering.OnlineOrderingAvailability
import java.util.Calendar

fun OnlineOrderingAvailability?.isWithinRange(
    calendar: Calendar,
    cutOffCal: Calendar? = null
): Boolean = when (calendar.get(Calendar.DAY_OF_WEEK)) {
    // A null availability or a null day list gives false, and so does an empty list.
    Calendar.SUNDAY -> this?.sun?.any { it.isWithinRange(calendar, cutOffCal) } ?: false
    Calendar.MONDAY -> this?.mon?.any { it.isWithinRange(calendar, cutOffCal) } ?: false
    Calendar.TUESDAY -> this?.tue?.any { it.isWithinRange(calendar, cutOffCal) } ?: false
    Calendar.WEDNESDAY -> this?.wed?.any { it.isWithinRange(calendar, cutOffCal) } ?: false
    Calendar.THURSDAY -> this?.thu?.any { it.isWithinRange(calendar, cutOffCal) } ?: false
    Calendar.FRIDAY -> this?.fri?.any { it.isWithinRange(calendar, cutOffCal) } ?: false
    Calendar.SATURDAY -> this?.sat?.any { it.isWithinRange(calendar, cutOffCal) } ?: false
    else -> false
}

/**
 * An empty day list counts as set, so that availability is not everyday.
 */
fun OnlineOrderingAvailability?.isAvailableEveryday(): Boolean =
    this == null || fri == null && mon == null && sat == null && sun == null &&
        thu == null && tue == null && wed == null
