/*
 * Looks up the loyalty scheme ID for an offer ID on the IO dispatcher. The offer's own scheme ID
 * is used when it is set; otherwise the first scheme ID of the offer's venue is used. A missing
 * offer, a missing venue or an empty scheme list all end in the same UnableToFindObject failure.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.Failure
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class GetOffersLoyaltySchemeIdUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val offerRepository: OfferRepository,
    private val venueRepository: VenueRepository,
    ) : UseCase<Int, Result<Int>>(ioDispatcher) {

    override suspend fun run(params: Int): Result<Int> {

        val offer = offerRepository.getOffer(params) ?: return error()
        // A value of zero counts as "no scheme on the offer". For example, an offer with scheme 7
        // returns 7 without reading the venue.
        if (offer.loyaltySchemeID != 0) return Result.Success(offer.loyaltySchemeID)

        val venue = venueRepository.getVenue(offer.venueId) ?: return error()

        // A venue that lists no scheme IDs yields the shared failure.
        return Result.Success(venue.loyaltySchemeIDs.firstOrNull() ?: return error())
    }

    fun error() = Result.Fail(Failure.UnableToFindObject)
}
