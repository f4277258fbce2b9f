/*
 * Formats epoch milliseconds with the shared embargo date-time pattern, and returns an empty
 * string if formatting throws.
 */
package com.taltenex.online_ordering.extension

import com.taltenex.core.extension.EMBARGO_DATE_MONTH_12_TIME_FORMAT
import java.util.Date

fun Long.toEmbargoDateTimeString(): String =
    try {
        EMBARGO_DATE_MONTH_12_TIME_FORMAT.format(Date(this))
    } catch (e: Exception) {
        ""
    }
