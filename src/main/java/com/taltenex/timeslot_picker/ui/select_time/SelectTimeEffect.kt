/*
 * Holds the values the reducer writes into SelectTimeViewState; each effect carries resolved
 * strings and slot lists rather than indexes, and ConfirmPressed is the only one that triggers
 * navigation.
 */
package com.taltenex.timeslot_picker.ui.select_time

import androidx.annotation.StringRes
import com.taltenex.base.pattern.Effect

sealed class SelectTimeEffect : Effect {

    object ConfirmPressed : SelectTimeEffect()

    data class Init(
        val selectedTimeType: TimeType,
        val selectedTime: Pair<String, String> = "" to "",
        val selectedDate: String = "",
        val timeSlots: List<Pair<String, String>> = listOf(),
        val dateSlots: List<String> = listOf(),
    ) : SelectTimeEffect()

    /**
     * The reducer writes the time, date and time slots together, so an omitted time resets the
     * selection to the empty pair.
     */
    data class DateChanged(
        val selectedTime: Pair<String, String> = "" to "",
        val selectedDate: String = "",
        val timeSlots: List<Pair<String, String>> = listOf(),
    ) : SelectTimeEffect()

    data class TimeChanged(
        val selectedTime: Pair<String, String> = "" to "",
    ) : SelectTimeEffect()

    data class TimeTypeSelected(
        val timeType: TimeType,
        @StringRes
        val title: Int
    ) : SelectTimeEffect()

}
