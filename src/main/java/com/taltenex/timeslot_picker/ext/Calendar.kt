/*
 * Sets a calendar's hour, minute and second, defaulting to 05:59:00, and leaves its date
 * unchanged.
 */
package com.taltenex.timeslot_picker.ext

import java.util.Calendar

fun Calendar.setStartTimeSlot(
    hour: Int = 5,
    minute: Int = 59,
    second: Int = 0
) {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
    set(Calendar.SECOND, second)
}
