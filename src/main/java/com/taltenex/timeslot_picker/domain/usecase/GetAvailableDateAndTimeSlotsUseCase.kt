/*
 * Builds the data for a date-and-time picker: a list of time slot pairs and a list of dates. It
 * reads the stored selected time slot, or the current moment if none is emitted, and adjusts its
 * time of day. It then passes that calendar to GetAvailableTimeSlotsUseCase to get the time slots.
 * The date list runs from today forward by params.additionalDays days.
 */
package com.taltenex.timeslot_picker.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isCurrentDay
import com.taltenex.domain.extensions.toCalendar
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.timeslot_picker.ext.setStartTimeSlot
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull

class GetAvailableDateAndTimeSlotsUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    val getAvailableTimeSlotsUseCase: GetAvailableTimeSlotsUseCase,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository
) : UseCase<GetAvailableDateAndTimeSlotsUseCase.Params, GetAvailableDateAndTimeSlotsUseCase.Response>(ioDispatcher) {
    override suspend fun run(params: Params): Response {
        // Only the first emitted value is read; an empty flow or a null value falls back to the
        // current date and time.
        val restaurantCalendar =
            onlineOrderingPreferenceRepository.getSelectedTimeSlot().firstOrNull()?.toCalendar()
                ?: GregorianCalendar.getInstance(Locale.getDefault())
        val now = GregorianCalendar.getInstance(Locale.getDefault())
        // On a day other than today, setStartTimeSlot moves the calendar to its starting slot. On
        // today, the current hour, minute and second replace the stored ones, so slots are
        // generated from the present time.
        if (!restaurantCalendar.isCurrentDay()) {
            restaurantCalendar.setStartTimeSlot()
        } else {
            restaurantCalendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE))
            restaurantCalendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY))
            restaurantCalendar.set(Calendar.SECOND, now.get(Calendar.SECOND))
        }

        val timeSlotParams = GetAvailableTimeSlotsUseCase.Params(calendar = restaurantCalendar)
        val timeSlots = getAvailableTimeSlotsUseCase(timeSlotParams)
        val datesList: MutableList<Calendar> = mutableListOf()
        // The first entry is a new Calendar for today, separate from now.
        datesList.add(GregorianCalendar.getInstance(Locale.getDefault()))
        // Each following day is built from the previous one, starting from today
        var restaurantNextDayCalendar = now
        // With the default of 30, the list holds 31 dates: today plus the next 30 days.
        repeat(params.additionalDays) {
            // Cloning before add gives each list entry its own Calendar and leaves now untouched.
            // Without it, every entry would share one instance and show the last date.
            restaurantNextDayCalendar = restaurantNextDayCalendar.clone() as Calendar
            restaurantNextDayCalendar.add(Calendar.DATE, 1)
            datesList.add(restaurantNextDayCalendar)
        }

        return Response(
            timeSlots = timeSlots,
            dateSlots = datesList
        )
    }

    data class Params(
        val additionalDays: Int = 30
    )

    data class Response(
        val timeSlots: List<Pair<String, String>>,
        val dateSlots: List<Calendar>
    )
}
