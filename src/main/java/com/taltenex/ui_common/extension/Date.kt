/*
 * Formats a date as day, short month, year and 12-hour AM/PM time, in device locale and zone.
 */
package com.taltenex.ui_common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.toHistoryDateFormat(): String {
    val formatter = SimpleDateFormat("dd MMM yyyy - hh:mm a", Locale.getDefault())
    formatter.timeZone = TimeZone.getDefault()
    return formatter.format(this)
}
