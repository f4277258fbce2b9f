/*
 * Builds each new SelectTimeViewState by copying the current one and overwriting only the fields
 * the incoming effect carries. Every effect subclass has its own branch, and only ConfirmPressed
 * also emits a side effect.
 */
package com.taltenex.timeslot_picker.ui.select_time

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class SelectTimeReducer :
    Reducer<SelectTimeViewState, SelectTimeEffect, SelectTimeSideEffect>() {

    override suspend fun reduce(
        state: SelectTimeViewState,
        effect: SelectTimeEffect
    ): ReduceResult<SelectTimeViewState, SelectTimeSideEffect> {

        when (effect) {

            is SelectTimeEffect.Init -> {
                val timeType = effect.selectedTimeType
                val selectedTime = effect.selectedTime
                val selectedDate = effect.selectedDate
                val timeSlots = effect.timeSlots
                val dateSlots = effect.dateSlots
                return ReduceResult(
                    state.copy(
                        selectedTimeType = timeType,
                        selectedTime = selectedTime,
                        selectedDate = selectedDate,
                        timeSlots = timeSlots,
                        dateSlots = dateSlots
                    )
                )
            }

            is SelectTimeEffect.TimeTypeSelected -> {
                // Only the type and title change; the selected date, time and both slot lists are
                // kept.
                return ReduceResult(
                    state.copy(
                        selectedTimeType = effect.timeType,
                        title = effect.title
                    )
                )
            }

            is SelectTimeEffect.DateChanged -> {
                val selectedTime = effect.selectedTime
                val selectedDate = effect.selectedDate
                val timeSlots = effect.timeSlots

                // The time is replaced along with the date and slots, so a default empty pair
                // clears the time chosen for the previous date.
                return ReduceResult(
                    state.copy(
                        selectedTime = selectedTime,
                        selectedDate = selectedDate,
                        timeSlots = timeSlots
                    )
                )
            }

            is SelectTimeEffect.TimeChanged -> {
                val selectedTime = effect.selectedTime

                // The date and slot lists stay unchanged here.
                return ReduceResult(
                    state.copy(
                        selectedTime = selectedTime
                    )
                )
            }

            SelectTimeEffect.ConfirmPressed -> {
                // The state passes through unchanged, and NavigateBack is the only side effect
                // this reducer emits.
                return ReduceResult(
                    state,
                    SelectTimeSideEffect.NavigateBack
                )
            }


        }

    }

}
