/*
 * Builds the header state for the online-ordering venues screen from saved preferences: the chosen
 * order type, a delivery time and a delivery location. The preference stream drives everything,
 * and each of its emissions restarts the time-slot stream, which in turn restarts the location
 * stream. Any change in one of the three sources therefore produces a fresh Response. Every value
 * built here is wrapped in Result.Success.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import java.util.GregorianCalendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetOnlineOrderingVenuesHeaderUseCase @Inject constructor(
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher
): NonParamUseCase<Flow<Result<GetOnlineOrderingVenuesHeaderUseCase.Response>>>(ioDispatcher) {
    /**
     * Later is only built for a non-zero slot that has not yet passed; it holds that slot's
     * millisecond timestamp unchanged.
     */
    sealed class Time {

        object Asap : Time()

        data class Later(val time: Long) : Time()
    }

    data class Response(
        val time: Time,
        val location: Location,
        val selectedOrderType: Int
    )

    sealed class Location {
        object Current : Location()

        data class SelectedAddress(val address: OnlineOrderingAddress) : Location()
    }

    /**
     * Because flatMapLatest is nested, a new preference cancels and restarts both inner
     * collections, and a new time slot restarts only the location lookup.
     */
    override suspend fun run(params: Unit): Flow<Result<Response>> =
        onlineOrderingPreferencesRepository.getOnlineOrderingPreference().flatMapLatest { preference ->
            getTimeSlot().flatMapLatest { time ->
                getSelectedLocation().map { location ->
                    Result.Success(Response(
                        time = time,
                        location = location,
                        selectedOrderType = preference.selectedOrderType,
                    ))
                }
            }
        }

    // No time slot (0) or one already in the past means "as soon as possible".
    private suspend fun getTimeSlot(): Flow<Time> {
        return onlineOrderingPreferencesRepository.getSelectedTimeSlot().map { it ?: 0L }.map { time ->
            when {
                time == 0L -> Time.Asap
                // Compares epoch milliseconds; for example, a slot of 1000 with the clock at 2000
                // gives Asap.
                GregorianCalendar.getInstance().time.time > time -> Time.Asap
                else -> Time.Later(time)
            }
        }
    }

    // Falls back to the current location when no saved address is found for the selected id.
    private suspend fun getSelectedLocation(): Flow<Location> {
        return onlineOrderingPreferencesRepository.getSelectedDeliveryAddressId().flatMapLatest { id ->
            onlineOrderingAddressRepository.getAddress(id ?: 0).map {
               if(it == null) {
                   Location.Current
               } else {
                   Location.SelectedAddress(it)
               }
            }
        }
    }
}
