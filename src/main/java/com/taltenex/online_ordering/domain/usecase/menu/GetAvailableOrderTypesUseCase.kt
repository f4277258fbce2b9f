/*
 * Works out which order types, 0 and 1, a venue can take for the user's location and chosen time
 * slot, and emits them as a flow of lists. The preferred address location, or the device location
 * when none is set, drives a venue lookup by the given id. That lookup in turn drives the selected
 * time slot, and each slot emission yields a fresh list built by isAvailable. Every stage uses
 * flatMapLatest, so a new location or venue emission drops the older inner flows and only the
 * latest combination is reported.
 */
package com.taltenex.online_ordering.domain.usecase.menu

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.toOrderType
import com.taltenex.core.models.Location
import com.taltenex.domain.extensions.doesPreorder
import com.taltenex.domain.extensions.toCalendar
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.online_ordering.model.Availability
import com.taltenex.online_ordering.util.date_time.getWhenNextAvailable

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetAvailableOrderTypesUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val localRepository: LocalRepository
) : UseCase<Int, Flow<List<Int>>>(ioDispatcher) {

    /**
     * params is the id passed to getOnlineOrderingVenue, and the result re-emits whenever the
     * location, venue or time slot changes.
     */
    override suspend fun run(params: Int): Flow<List<Int>> {
        return onlineOrderingPreferencesRepository.getPreferredAddressLocation()
            .map { location ->
                location ?: localRepository.getDeviceLocation()
            }
            .flatMapLatest { location ->
                onlineOrderingRepository.getOnlineOrderingVenue(params)
                    .flatMapLatest { venues ->
                        onlineOrderingPreferencesRepository.getSelectedTimeSlot()
                            .map { it ?: 0L }
                            .map { timeSlot ->
                                venues
                                    ?.let {
                                        // The calendar is built from the slot value and is read
                                        // only by the as-soon-as-possible branch of isAvailable.
                                        val currentTime = timeSlot.toCalendar()
                                        val availableOrderTypes = mutableListOf<Int>()

                                        // Types are checked as 0 then 1, so the list stays in that
                                        // order. If only type 1 passes, the list is [1], and a
                                        // null venue gives an empty list.
                                        if (isAvailable(it, currentTime, location, timeSlot, 0)) {
                                            availableOrderTypes.add(0)
                                        }
                                        if (isAvailable(it, currentTime, location, timeSlot, 1)) {
                                            availableOrderTypes.add(1)
                                        }
                                        return@let availableOrderTypes
                                    } ?: emptyList()
                            }
                    }
            }
    }

    /**
     * Returns true when the venue can take the given order type now (slot 0) or at the chosen slot
     * time.
     */
    internal fun isAvailable(
        onlineOrderingVenue: OnlineOrderingVenues,
        currentTime: Calendar,
        location: Location,
        timeSlot: Long,
        orderType: Int
    ): Boolean {
        // A time slot of 0 means "as soon as possible"; otherwise it is a preorder time
        return if (timeSlot == 0L) {
            onlineOrderingVenue
                    .getWhenNextAvailable(
                        orderType,
                        currentTime,
                        location
                    ) is Availability.Available
        } else {
            // Preorder slots go through doesPreorder with the int mapped by toOrderType and the
            // raw slot value, and getWhenNextAvailable is not consulted here.
            onlineOrderingVenue
                .doesPreorder(
                    orderType.toOrderType(),
                    if (timeSlot == 0L)
                        GregorianCalendar.getInstance(Locale.getDefault())
                            .timeInMillis
                    else
                        timeSlot
                )
        }
    }
}
