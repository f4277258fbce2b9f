/*
 * Lists half-hour ranges as zero-padded "HH:mm" pairs. They begin at the next quarter hour after
 * the given time and advance in 15-minute steps, so consecutive ranges overlap.
 */
package com.taltenex.timeslot_picker.domain.util

import java.util.Calendar
import javax.inject.Inject

class TimeSlotGenerator @Inject constructor() {

    /**
     * For 10:07 the start rounds up to 10:15, giving 10:15–10:45, then 10:30–11:00, and so on. An
     * exact quarter such as 10:00 also moves ahead, to 10:15.
     */
    operator fun invoke(hour: Int, minute: Int): List<Pair<String, String>> {
        val intervals = mutableListOf<Pair<String, String>>()
        // If its 23:45 1 interval makes no sense
        if (hour == 23 && minute >= 45) return intervals
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.add(Calendar.MINUTE, 15 - calendar[Calendar.MINUTE] % 15)

        // Stops once a start passes 23:30, so the last range is 23:30–00:00. A start from 23:31 to
        // 23:44 rounds to 23:45 and yields an empty list. A start at 23:45 or later would round to
        // midnight and keep the loop going, hence the early return.
        while (calendar[Calendar.HOUR_OF_DAY] != 23 ||
            calendar[Calendar.MINUTE] <= 30
        ) {
            val startHour = calendar[Calendar.HOUR_OF_DAY].toTime()
            val startMinute = calendar[Calendar.MINUTE].toTime()
            calendar.add(Calendar.MINUTE, 30)
            val endHour = calendar[Calendar.HOUR_OF_DAY].toTime()
            val endMinute = calendar[Calendar.MINUTE].toTime()
            val startTime = "$startHour:$startMinute" to "$endHour:$endMinute"
            intervals += startTime
            // Next slot starts 15 minutes after this one
            calendar.add(Calendar.MINUTE, -15)
        }
        return intervals
    }

    /**
     * Pads to two digits, so 5 becomes "05".
     */
    private fun Int.toTime(): String = toString().padStart(length = 2, padChar = '0')

}
