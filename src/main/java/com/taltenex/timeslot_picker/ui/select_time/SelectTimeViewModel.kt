/*
 * Runs a date and time slot picker: each intent becomes a one-element flow carrying a success
 * effect for the base class, which was given SelectTimeReducer. Init loads the date and time slots
 * and picks a first selection. A date change fetches the time slots for that day, and a time
 * change picks from the current slots. Confirm parses the chosen date and time into epoch
 * milliseconds for the confirm use case. The date, time and confirm handlers index into state that
 * Init supplies.
 */
package com.taltenex.timeslot_picker.ui.select_time

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.EMBARGO_DATE_MONTH_FORMAT
import com.taltenex.core.extension.EMBARGO_DATE_MONTH_TIME_FORMAT
import com.taltenex.core.extension.toFlow
import com.taltenex.timeslot_picker.R
import com.taltenex.timeslot_picker.domain.usecase.ConfirmTimeSelectedUseCase
import com.taltenex.timeslot_picker.domain.usecase.GetAvailableDateAndTimeSlotsUseCase
import com.taltenex.timeslot_picker.domain.usecase.GetAvailableTimeSlotsUseCase
import com.taltenex.timeslot_picker.domain.usecase.GetPreferredOrderTimeSlotUseCase
import com.taltenex.timeslot_picker.ext.setStartTimeSlot
import com.taltenex.ui_common.extension.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import timber.log.Timber
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SelectTimeViewModel @Inject constructor(
    private val getAvailableDateAndTimeSlotsUseCase: GetAvailableDateAndTimeSlotsUseCase,
    private val getTimeSlotsUseCase: GetAvailableTimeSlotsUseCase,
    private val confirmTimeSelectedUseCase: ConfirmTimeSelectedUseCase,
    private val getPreferredOrderTimeSlotUseCase: GetPreferredOrderTimeSlotUseCase

) : BaseViewModel<SelectTimeViewState, SelectTimeIntent, SelectTimeEffect, SelectTimeSideEffect>(SelectTimeReducer()) {
    /**
     * Dispatched on construction so slot loading is the first intent; every later handler indexes
     * into the lists it provides.
     */
    init {
        dispatchIntent(SelectTimeIntent.Init)
    }

    override fun initialState(): SelectTimeViewState = SelectTimeViewState()

    override suspend fun handleIntent(intent: SelectTimeIntent): Flow<Result<SelectTimeEffect>> =
        when (intent) {
            is SelectTimeIntent.TimeTypeSelected -> handleTimeTypeSelected(intent.timeType)
            is SelectTimeIntent.DateChanged -> handleDateSelected(intent.dateIndex)
            is SelectTimeIntent.TimeChanged -> handleTimeSelected(intent.timeIndex)
            SelectTimeIntent.ConfirmPressed -> confirmPressed()
            SelectTimeIntent.Init -> handleInit()
        }

    /**
     * Only the title resource depends on the mode: Later gets the schedule-time text and Now the
     * select-time text.
     */
    private fun handleTimeTypeSelected(timeType: TimeType) = Result.Success(
        SelectTimeEffect.TimeTypeSelected(
            timeType,
            when (timeType) {
                TimeType.Later -> R.string.time_schedule_time
                TimeType.Now -> R.string.time_select_time
            }
        )
    ).asFlow()

    private suspend fun handleInit(): Flow<Result<SelectTimeEffect>> {
        val response =
            getAvailableDateAndTimeSlotsUseCase.run(GetAvailableDateAndTimeSlotsUseCase.Params())

        val dateSlots = response.dateSlots.map {
            EMBARGO_DATE_MONTH_FORMAT.format(it.time)
        }
        Timber.e("Date slots ${response.dateSlots}")
        // Only the first emission is taken, so later changes to the stored preference do not alter
        // this screen's first selection.
        val preferredSelectedCalendarTime = getPreferredOrderTimeSlotUseCase(Unit).first()

        // A positive epoch marks a stored preference, whose date and time are reused in Later
        // mode; with epoch 0 the first date and first time slot are used in Now mode.
        val (selectedDate, selectedTime) =
            if(preferredSelectedCalendarTime.epoch > 0L)
            (preferredSelectedCalendarTime.selectedDate to preferredSelectedCalendarTime.selectedTime)
        else (dateSlots.firstOrNull() to response.timeSlots.firstOrNull())

        val timeType = if(preferredSelectedCalendarTime.epoch > 0L) TimeType.Later
        else TimeType.Now
        // Empty slot lists give an empty date and an empty time pair instead of null.
        return SelectTimeEffect.Init(
            selectedTimeType = timeType,
            selectedTime = selectedTime ?: ("" to ""),
            selectedDate = selectedDate ?: "",
            timeSlots = response.timeSlots,
            dateSlots = dateSlots
        ).let {
            Result.Success(it).asFlow()
        }
    }

    private suspend fun handleDateSelected(selectedDateIndex: Int): Flow<Result<SelectTimeEffect>> {
        // The index must fall within the current date slots, or the list access throws.
        val selectedDate = state.dateSlots[selectedDateIndex]
        val calendarSelectedDate =
            GregorianCalendar.getInstance(Locale.getDefault()).apply {
                // Index 0 keeps the calendar at the current moment, so today's slots are fetched
                // from now; any later date is parsed back from its displayed text and then passed
                // through setStartTimeSlot.
                if (selectedDateIndex != 0) {
                    time = EMBARGO_DATE_MONTH_FORMAT.parse(selectedDate) as Date

                    setStartTimeSlot()
                }
            }

        val timeSlots =
            getTimeSlotsUseCase.run(GetAvailableTimeSlotsUseCase.Params(calendarSelectedDate))

        // A new date resets the time to that day's first slot, or to an empty pair when the day
        // has none.
        return SelectTimeEffect.DateChanged(timeSlots.firstOrNull()?: ("" to ""), selectedDate, timeSlots).let {
            Result.Success(it).asFlow()
        }
    }

    /**
     * An index outside the current time slots throws.
     */
    private fun handleTimeSelected(timeIndex: Int) =
        Result.Success(SelectTimeEffect.TimeChanged(state.timeSlots[timeIndex])).toFlow()

    private suspend fun confirmPressed(): Flow<Result<SelectTimeEffect>> {

        // Only the first part of the time pair is appended to the date text, and the joined string
        // must match EMBARGO_DATE_MONTH_TIME_FORMAT to parse.
        val selectedTime =
            "${state.selectedDate} ${state.selectedTime.first}"

        val cal = GregorianCalendar.getInstance(Locale.getDefault()).apply {
            time = EMBARGO_DATE_MONTH_TIME_FORMAT.parse(selectedTime) as Date
        }

        // Sends whether Now mode is active and the chosen moment in epoch milliseconds; the
        // success effect is returned only after this call completes.
        confirmTimeSelectedUseCase.run(
            ConfirmTimeSelectedUseCase.Params(
                state.selectedTimeType == TimeType.Now, cal.time.time
            )
        )
        return Result.Success(SelectTimeEffect.ConfirmPressed).asFlow()
    }
}
