/*
 * Shared formatters for embargo times and dates, built with the default locale and time zone. The
 * two Date extensions render through the time-only and day-month-year formatters.
 */
package com.taltenex.core.extension

import java.text.SimpleDateFormat
import java.util.Date

val EMBARGO_TIME_FORMAT = SimpleDateFormat("HH:mm")
val EMBARGO_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")
/**
 * LLL gives the standalone month name, while the MMM formatters below use the format form; the
 * words depend on the default locale.
 */
val EMBARGO_DATE_TIME_FORMAT = SimpleDateFormat("dd LLL yyyy HH:mm")
val EMBARGO_DATE_STRING_FORMAT = SimpleDateFormat("dd LLL yyyy")
val ISO_STANDARD_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")


val EMBARGO_DATE_MONTH_FORMAT = SimpleDateFormat("dd MMM yyyy")
val EMBARGO_DATE_MONTH_TIME_FORMAT = SimpleDateFormat("dd MMM yyyy HH:mm")
val EMBARGO_DATE_MONTH_12_TIME_FORMAT = SimpleDateFormat("hh:mm a, dd MMM yyyy")

fun Date.toEmbargoTimeText(): String {
    return EMBARGO_TIME_FORMAT.format(this)
}


fun Date.toEmbargoDateText(): String {
    return EMBARGO_DATE_STRING_FORMAT.format(this)
}
