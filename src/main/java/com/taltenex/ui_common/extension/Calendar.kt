package com.taltenex.ui_common.extension

import java.util.Calendar
import java.util.Date

/**
 * This definition checks first day of week based on the local device data and returns date of the starting day of this week.
 */
fun Calendar.firstDayOfThisWeek(): Date {
    // Mutates this calendar in place and returns midnight on the locale's first weekday.
    this[Calendar.HOUR_OF_DAY] = 0
    clear(Calendar.MINUTE)
    clear(Calendar.SECOND)
    clear(Calendar.MILLISECOND)

    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)

    return time
}
