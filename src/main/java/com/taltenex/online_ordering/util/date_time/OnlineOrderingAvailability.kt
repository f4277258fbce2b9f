/*
 * Searches forward from the given calendar day for the first opening hour in the weekly schedule
 * that has not ended, checking at most eight consecutive days. Each day's hours are ordered by
 * start time through sortOpeningHoursByStartTime. The passed calendar is advanced in place, and
 * the result pairs the day-of-week constant of the day where the search stopped with the hour
 * found, or null.
 */
package com.taltenex.online_ordering.util.date_time

import com.taltenex.domain.extensions.toString
import com.taltenex.domain.extensions.toTime
import com.taltenex.domain.model.online_ordering.OnlineOrderingAvailability
import com.taltenex.domain.model.online_ordering.OnlineOrderingOpeningHour

import java.util.Calendar

/**
 * Returns the next opening hours available
 */
internal fun OnlineOrderingAvailability.getNextAvailableAt(
    calendar: Calendar,
    useCutOff: Boolean,
): Pair<Int, OnlineOrderingOpeningHour?> {
    var openingHour: OnlineOrderingOpeningHour? = null
    // True only for the first day, and only when cut-offs apply; it is cleared after the first
    // move to the next day.
    var today = useCutOff

    // Check up to eight days, so the same weekday next week is covered too
    repeat(8) { count ->
        if (openingHour != null) return calendar[Calendar.DAY_OF_WEEK] to openingHour

        // The `!!` throws if toTime cannot convert the formatted time.
        val time = calendar.time.toString("HH:mm").toTime()!!

        // On the first day only hours that have not ended yet count
        when (calendar[Calendar.DAY_OF_WEEK]) {
            // On the first day (count 0) the earliest hour whose end or cut-off is not before now
            // is taken. At 14:00 with hours 09:00-12:00 and 17:00-21:00, the second is chosen. On
            // later days the earliest hour is taken whatever its end.
            Calendar.SUNDAY -> {
                openingHour = sun
                    ?.sortOpeningHoursByStartTime(today)
                    ?.firstOrNull { withinTimeFrame(time, it.second.second) || count != 0 }
                    ?.first
            }
            Calendar.MONDAY -> {
                openingHour = mon
                    ?.sortOpeningHoursByStartTime(today)
                    ?.firstOrNull { withinTimeFrame(time, it.second.second) || count != 0 }
                    ?.first
            }
            Calendar.TUESDAY -> {
                openingHour = tue
                    ?.sortOpeningHoursByStartTime(today)
                    ?.firstOrNull { withinTimeFrame(time, it.second.second) || count != 0 }
                    ?.first
            }
            Calendar.WEDNESDAY -> {
                openingHour = wed
                    ?.sortOpeningHoursByStartTime(today)
                    ?.firstOrNull { withinTimeFrame(time, it.second.second) || count != 0 }
                    ?.first
            }
            Calendar.THURSDAY -> {
                openingHour = thu
                    ?.sortOpeningHoursByStartTime(today)
                    ?.firstOrNull { withinTimeFrame(time, it.second.second) || count != 0 }
                    ?.first
            }
            Calendar.FRIDAY -> {
                openingHour = fri
                    ?.sortOpeningHoursByStartTime(today)
                    ?.firstOrNull { withinTimeFrame(time, it.second.second) || count != 0 }
                    ?.first
            }
            Calendar.SATURDAY -> {
                openingHour = sat
                    ?.sortOpeningHoursByStartTime(today)
                    ?.firstOrNull { withinTimeFrame(time, it.second.second) || count != 0 }
                    ?.first
            }
            else -> Unit
        }

        // If null, jump to the start of the next day
        if (openingHour == null) {
            // The calendar is left untouched once an hour is found, so the returned day of week is
            // the day that matched.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            today = false
        }
    }

    // Return day of week and opening hour (can be null)
    return calendar[Calendar.DAY_OF_WEEK] to openingHour
}
