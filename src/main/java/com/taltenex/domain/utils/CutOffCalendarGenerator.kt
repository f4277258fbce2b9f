package com.taltenex.domain.utils

import com.taltenex.core.extension.isCurrentDay
import com.taltenex.domain.extensions.toCalendar
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

class CutOffCalendarGenerator @Inject constructor() {

    // No selection gives the current calendar; otherwise the current calendar only if the
    // selected time falls on the same calendar day as today, else null.
    operator fun invoke(selectedTime: Long) : Calendar? = when (selectedTime) {
        0L -> GregorianCalendar.getInstance(Locale.getDefault())
        else -> {
            val selectedCalendar = selectedTime.toCalendar()
            val today = GregorianCalendar.getInstance(Locale.getDefault())
            // Both the year and the day of the year are compared;
            // the result is always the current time, not the selected one.
            today.takeIf { selectedCalendar.isCurrentDay() }
        }
    }

}
