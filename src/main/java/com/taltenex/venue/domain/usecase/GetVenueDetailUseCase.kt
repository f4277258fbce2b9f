/*
 * Loads a venue and an active loyalty scheme by their separate IDs on the IO dispatcher and
 * returns them as one result. The venue is read first, so if it is missing the scheme is never
 * queried. Either lookup returning null gives UnableToFindObject, so callers can't tell which
 * lookup failed.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.Failure
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Venue
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetVenueDetailUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val venueRepository: VenueRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
) : UseCase<GetVenueDetailUseCase.Params, Result<GetVenueDetailUseCase.VenueDetailResult>>(ioDispatcher) {

    override suspend fun run(params: Params): Result<VenueDetailResult> {

        val venue = venueRepository.getVenue(params.venueId)
            ?: return Result.Fail(Failure.UnableToFindObject)

        // The scheme ID comes from Params, not from the venue, and nothing here checks that the
        // two belong together.
        val scheme = loyaltySchemeRepository.getActiveScheme(params.loyaltySchemeId)
            ?: return Result.Fail(Failure.UnableToFindObject)

        return Result.Success(VenueDetailResult(venue, scheme))
    }

    class Params(
        val venueId: Int,
        val loyaltySchemeId: Int,
    )

    /**
     * Only built once both lookups have succeeded.
     */
    class VenueDetailResult(
        val venue: Venue,
        val loyaltyScheme: LoyaltyScheme
    )
}
