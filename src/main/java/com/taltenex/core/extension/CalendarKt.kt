package com.taltenex.core.extension

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Compares only the day of year, so the same day in another year also matches.
 */
fun Calendar.isCurrentDay(): Boolean {
    return getCurrentCalendar()[Calendar.DAY_OF_YEAR] == get(Calendar.DAY_OF_YEAR)
}

fun getCurrentDateTime(): Date = getCurrentCalendar().time

fun getCurrentCalendar(): Calendar {
    return GregorianCalendar.getInstance(Locale.getDefault())
}

fun getCurrentGregorianCalendar(): GregorianCalendar {
    return GregorianCalendar(Locale.getDefault())
}
