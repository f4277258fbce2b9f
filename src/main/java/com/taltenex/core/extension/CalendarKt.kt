/*
 * Builds calendars for the present moment in the default locale and tests whether a given calendar
 * falls on today.
 */
package com.taltenex.core.extension

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Compares the year and the day of year.
 */
fun Calendar.isCurrentDay(): Boolean {
    val today = getCurrentCalendar()
    // Year must match too, because day-of-year alone recurs every year; each calendar's fields are
    // read in its own time zone.
    return today[Calendar.YEAR] == get(Calendar.YEAR) && today[Calendar.DAY_OF_YEAR] == get(Calendar.DAY_OF_YEAR)
}

fun getCurrentDateTime(): Date = getCurrentCalendar().time

fun getCurrentCalendar(): Calendar {
    return GregorianCalendar.getInstance(Locale.getDefault())
}

fun getCurrentGregorianCalendar(): GregorianCalendar {
    return GregorianCalendar(Locale.getDefault())
}
