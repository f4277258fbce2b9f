package com.taltenex.online_ordering.util.date_time

import com.taltenex.domain.extensions.toTime
import com.taltenex.domain.model.online_ordering.OnlineOrderingOpeningHour

/**
 * Gets start time and end (or cut-off) time of the opening hours
 */
fun OnlineOrderingOpeningHour.getStartingTime(useCutOff: Boolean): Pair<Int, Int> {
    // An unreadable cut-off falls back to the end time. An unreadable end counts as never ending.
    val cutOffTime = when (useCutOff && this.cutOff.isNotEmpty()) {
        true -> this.cutOff.toTime() ?: this.end.toTime() ?: Int.MAX_VALUE
        false -> this.end.toTime() ?: Int.MAX_VALUE
    }

    // An unreadable start sorts last.
    return (this.start.toTime() ?: Int.MAX_VALUE) to cutOffTime
}

/**
 * Sorts a list of opening hours by start time
 */
internal fun List<OnlineOrderingOpeningHour>.sortOpeningHoursByStartTime(useCutOff: Boolean) =
    this
        .map { it to it.getStartingTime(useCutOff) }
        .sortedBy { it.second.first }

/**
 * Checks if the current time is not past the end time
 */
internal fun withinTimeFrame(currentTime: Int, endTime: Int) =
    currentTime <= endTime
