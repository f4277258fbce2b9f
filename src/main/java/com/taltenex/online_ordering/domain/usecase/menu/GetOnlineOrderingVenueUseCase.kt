/*
 * Builds a stream of venue details for a venue id, pairing each venue with the user's online
 * ordering preference and a location that is resolved once, up front. The location is read before
 * the venue stream is set up, so later changes to the preferred address do not reach a flow that
 * has already been returned. Each venue emission opens its own preference stream, and every
 * preference emission becomes a Success result.
 */
package com.taltenex.online_ordering.domain.usecase.menu

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import com.taltenex.domain.model.online_ordering.OnlineOrderingPreference
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map

class GetOnlineOrderingVenueUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val localRepository: LocalRepository
) : UseCase<Int, Flow<Result<GetOnlineOrderingVenueUseCase.Response>>>(ioDispatcher) {
    /**
     * Bundles the preference, the venue and the resolved location, so a collector receives all
     * three together in each emission.
     */
    data class Response(
        val onlineOrderingPreference: OnlineOrderingPreference,
        val venue: OnlineOrderingVenues,
        val userLocation: Location,
    )

    /**
     * params is the venue id passed to getOnlineOrderingVenue; first() suspends until the
     * preferred-address flow emits once, then stops collecting it.
     */
    override suspend fun run(params: Int): Flow<Result<Response>> {
        // Falls back to the device location when no preferred address is set
        val userLocation =
            onlineOrderingPreferencesRepository.getPreferredAddressLocation()
                .map {
                    it ?: localRepository.getDeviceLocation()
                }.first()
        /**
         * Only Success results are built here; this method never wraps a venue or preference in
         * any other Result type.
         */
        return onlineOrderingRepository
            .getOnlineOrderingVenue(params)
            .flatMapMerge {
                // flatMapMerge collects inner flows concurrently, so a newer venue emission does
                // not cancel the preference stream of an earlier venue. Results for both venues
                // can therefore interleave.
                onlineOrderingPreferencesRepository
                    .getOnlineOrderingPreference()
                    .map { onlineOrderingPreference ->
                        Result.Success(
                            Response(
                                onlineOrderingPreference,
                                it!!,
                                userLocation
                            )
                        )
                    }
            }
    }
}
