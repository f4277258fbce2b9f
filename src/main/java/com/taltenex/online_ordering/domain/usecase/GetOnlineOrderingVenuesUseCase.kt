/*
 * Builds a single stream of Result values that combines the user's online ordering preference, a
 * filtered venue list and a location into one response. createObservable nests three flows.
 * flatMapLatest and mapLatest mean a new preference or venue emission cancels the stages below it
 * and restarts them. Each location emission rebuilds the whole response. For every venue it works
 * out pickup and delivery availability at the selected time, and whether preorder applies.
 * getOnlineOrderingVenues chooses the repository overload by schemeId and turns the "All" category
 * into an empty filter.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.toOrderType
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.toResult
import com.taltenex.core.models.Location
import com.taltenex.domain.extensions.doesPreorder
import com.taltenex.domain.extensions.toCalendar
import com.taltenex.domain.model.online_ordering.OnlineOrderingPreference
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.SubjectUseCase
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
import kotlinx.coroutines.flow.mapLatest

class GetOnlineOrderingVenuesUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val localRepository: LocalRepository
) : SubjectUseCase<GetOnlineOrderingVenuesUseCase.Params, Result<GetOnlineOrderingVenuesUseCase.Response>>(ioDispatcher) {

    /** Parameters as filters for getting online ordering venues.*/
    data class Params(
        val search: String,
        val categories: String,
        val schemeId: Int
    )

    /**
     * Result for one venue: the venue itself, its pickup and delivery availability at the selected
     * time, and whether preorder applies.
     */
    data class VenueResponse(
        val isPreOrderAvailable: Boolean,
        val onlineOrderingVenues: OnlineOrderingVenues,
        val isPickupAvailable: Availability,
        val isDeliveryAvailable: Availability
    )

    /**
     * Holds the preference and location used for the computation, and passes params.search back
     * unchanged.
     */
    data class Response(
        val onlineOrderingPreference: OnlineOrderingPreference,
        val venues: List<VenueResponse>,
        val location: Location,
        val search: String
    )


    override suspend fun createObservable(params: Params): Flow<Result<Response>> =
        onlineOrderingPreferencesRepository.getOnlineOrderingPreference().flatMapLatest { onlineOrderingPref ->
            getOnlineOrderingVenues(
                params
            ).flatMapLatest { onlineOrderingVenues ->
                onlineOrderingPreferencesRepository.getPreferredAddressLocation().mapLatest { address ->
                    // Fall back to the device location when no preferred address is set
                    val location = address ?: localRepository.getDeviceLocation()
                    // A selectedTimeSlot of 0 means no slot is chosen, so the current time in the
                    // default locale is used. Any other value is treated as the slot's epoch
                    // millis and turned into a Calendar.
                    val selectedLocalTime: Calendar = (onlineOrderingPref.selectedTimeSlot.takeIf { it != 0L }?.toCalendar() ?: GregorianCalendar.getInstance(Locale.getDefault()))
                    // If the venue Result has no data, the list falls back to empty instead of
                    // stopping the stream, so a Response is still emitted.
                    val list = onlineOrderingVenues.dataOrNull()?.map { venues ->
                        val pickup = venues.getWhenNextAvailable(
                            1,
                            selectedLocalTime,
                            location
                        )
                        // Pickup and delivery are both judged at the same selectedLocalTime and
                        // location, so they can differ only by order type.
                        val delivery = venues.getWhenNextAvailable(
                            0,
                            selectedLocalTime,
                            location
                        )
                        return@map VenueResponse(
                            isPreOrderAvailable = when {
                                // With no slot chosen, preorder is reported as available without
                                // calling doesPreorder. Otherwise doesPreorder checks the selected
                                // order type at the slot's millis.
                                onlineOrderingPref.selectedTimeSlot == 0L -> true
                                else -> venues.doesPreorder(
                                    onlineOrderingPref.selectedOrderType.toOrderType(),
                                    selectedLocalTime.timeInMillis
                                )
                            },
                            onlineOrderingVenues = venues,
                            isPickupAvailable = pickup,
                            isDeliveryAvailable = delivery
                        )
                    } ?: listOf()
                    // location here is whichever of the preferred address or the device location
                    // was picked above.
                    Response(onlineOrderingPref, list, location, params.search).toResult()
                }
            }
        }

    /**
     * schemeId 0 uses the overload that takes no scheme. Any other id goes to the scheme-specific
     * overload. In both cases categories "All" becomes "" and a value like "Pizza" is passed as it
     * is.
     */
    private suspend fun getOnlineOrderingVenues(params: Params): Flow<Result<List<OnlineOrderingVenues>>> {
        return if (params.schemeId == 0)
            onlineOrderingRepository.getOnlineOrderingVenues(
                params.search,
                if (params.categories != "All") params.categories else ""
            ) else return onlineOrderingRepository.getOnlineOrderingVenues(
            params.schemeId,
            params.search,
            if (params.categories != "All") params.categories else ""
        ).map {
            // Only the scheme branch maps each emission through toResult. The schemeId 0 branch
            // returns the repository flow directly.
            it.toResult()
        }
    }
}
