/*
 * Turns the stored time-slot selection into display values. Each epoch the repository emits
 * becomes a formatted date plus a start and end time. When nothing is selected, epoch 0 is used.
 * The work runs on the IO dispatcher through the base flow use case.
 */
package com.taltenex.timeslot_picker.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.config.ORDER_TIME_INTERVAL
import com.taltenex.core.extension.EMBARGO_DATE_MONTH_FORMAT
import com.taltenex.core.extension.EMBARGO_TIME_FORMAT
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date
import javax.inject.Inject

class GetPreferredOrderTimeSlotUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val preferencesRepository: OnlineOrderingPreferencesRepository,
) : FlowUseCase<Unit, GetPreferredOrderTimeSlotUseCase.Response>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<Response> = preferencesRepository
        .getSelectedTimeSlot()
        .map { it ?: 0L }
        .map {
            val timeSlotDate = Date(it)
            // Formats the raw epoch rather than the Date, so it is not affected by the in-place
            // shift below.
            val formattedSelectedDate = EMBARGO_DATE_MONTH_FORMAT.format(it)
            val startTime = EMBARGO_TIME_FORMAT.format(timeSlotDate)
            // Slots last 30 minutes
            timeSlotDate.time = timeSlotDate.time + ORDER_TIME_INTERVAL
            // The Date was shifted in place, so this end time differs from startTime by
            // ORDER_TIME_INTERVAL.
            val endTime = EMBARGO_TIME_FORMAT.format(timeSlotDate)
            Response(
                epoch = it,
                selectedDate = formattedSelectedDate,
                selectedTime = startTime to endTime
            )
        }

    /**
     * selectedTime holds the start string first and the end string second.
     */
    data class Response(
        val epoch: Long,
        val selectedDate: String,
        val selectedTime: Pair<String, String>
    )
}
