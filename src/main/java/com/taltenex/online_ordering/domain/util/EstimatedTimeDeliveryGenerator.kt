/*
 * Turns a semicolon-separated list of minute offsets into clock times counted from now, joined by
 * " - ". Parts that are not integers are skipped. If no part parses but the input holds more than
 * semicolons, the input is returned unchanged, and empty or semicolon-only input gives an empty
 * string.
 */
package com.taltenex.online_ordering.domain.util

import com.taltenex.core.extension.EMBARGO_TIME_FORMAT

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class EstimatedTimeDeliveryGenerator @Inject constructor() {
    operator fun invoke(etaString: String): String {

        Timber.d("Eta string: $etaString")

        val etaList =
            etaString.split(";").mapNotNull { it.toIntOrNull() }
        val stringBuilder = StringBuilder()

        etaList.forEach { min ->

            Timber.d("Processing: $min")

            // A fresh calendar for each offset keeps every time relative to now, not to the
            // previous entry.
            val currentTime = GregorianCalendar.getInstance(Locale.getDefault())

            Timber.d("Current Time: $currentTime")

            currentTime.add(Calendar.MINUTE, min)

            Timber.e("New current time $currentTime")

            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" - ")
            }

            stringBuilder.append(EMBARGO_TIME_FORMAT.format(currentTime.time))
        }
        if (etaList.isEmpty() && etaString.replace(";", "").isNotEmpty()) {
            stringBuilder.append(etaString)
        }
        return stringBuilder.toString()
    }
}
