/*
 * Reads the hour of day and the minute from the given calendar and passes them to
 * TimeSlotGenerator, returning its list of string pairs unchanged. The calendar's date fields are
 * not used.
 */
package com.taltenex.timeslot_picker.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.timeslot_picker.domain.util.TimeSlotGenerator
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetAvailableTimeSlotsUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val timeSlotGenerator: TimeSlotGenerator
) : UseCase<GetAvailableTimeSlotsUseCase.Params, List<Pair<String, String>>>(ioDispatcher) {

    override suspend fun run(params: Params): List<Pair<String, String>> {
        val currentTimeMinutes = params.calendar.get(Calendar.MINUTE)
        // HOUR_OF_DAY is the 24-hour field (0–23), so a calendar at 2:05 PM passes hour 14 and
        // minute 5.
        val currentTimeHours = params.calendar.get(Calendar.HOUR_OF_DAY)
        return timeSlotGenerator(
            hour = currentTimeHours,
            minute = currentTimeMinutes
        )
    }

    data class Params(val calendar: Calendar)
}
