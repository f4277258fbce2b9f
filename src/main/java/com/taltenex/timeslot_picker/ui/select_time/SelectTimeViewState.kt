/*
 * Holds the picker screen's state: title resource, mode, selected date and time pair, and the
 * offered date and time slots.
 */
package com.taltenex.timeslot_picker.ui.select_time

import com.taltenex.base.pattern.State
import com.taltenex.timeslot_picker.R

data class SelectTimeViewState(
    val title: Int = R.string.time_schedule_time,
    val selectedTimeType: TimeType? = TimeType.Now,
    val selectedTime: Pair<String, String> = "" to "",
    val selectedDate: String = "",
    val timeSlots: List<Pair<String, String>> = emptyList(),
    val dateSlots: List<String> = emptyList()
) : State
