/*
 * Looks up a venue by the integer ID passed as the use case parameter and returns the first
 * loyalty scheme ID attached to it. The UseCase base class runs it with the injected IO
 * dispatcher. A missing venue, or a venue with no scheme IDs, gives a Fail with
 * UnableToFindObject.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.Failure
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLoyaltySchemeIdForVenueUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val venueRepository: VenueRepository
) : UseCase<Int, Result<Int>>(ioDispatcher) {

    override suspend fun run(params: Int): Result<Int> {
        val venue = venueRepository.getVenue(params)
        if (venue != null)
            // Only the first scheme ID is used; an empty list falls through to the Fail below.
            venue.loyaltySchemeIDs.firstOrNull()?.let { return Result.Success(it) }
        return Result.Fail(Failure.UnableToFindObject)
    }

}
