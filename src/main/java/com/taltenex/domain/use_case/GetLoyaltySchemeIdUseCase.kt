/*
 * Looks up a venue by id and gives back its first loyalty scheme id.
 */
package com.taltenex.domain.use_case

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLoyaltySchemeIdUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val venueRepository: VenueRepository
) : UseCase<Int, Int>(ioDispatcher) {

    override suspend fun run(venueId: Int): Int {
        // Gives -1 when no venue is found or it lists no scheme ids; for ids [7, 9] it gives 7.
        return venueRepository.getVenue(venueId)?.loyaltySchemeIDs?.firstOrNull() ?: -1
    }
}
