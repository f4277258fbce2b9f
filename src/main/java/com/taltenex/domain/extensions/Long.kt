/*
 * Turns epoch milliseconds into a default-locale calendar; zero leaves the calendar at the current
 * time, since no date is set.
 */
package com.taltenex.domain.extensions

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

fun Long.toCalendar(): Calendar {
    val date = if (this != 0L) Date(this) else null
    val currentCal = GregorianCalendar.getInstance(Locale.getDefault())
    date?.let {
        currentCal.time = date
    }
    return currentCal
}
