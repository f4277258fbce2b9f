/*
 * Claims the reward tied to an offer at a venue, then brings local data up to date. The offer is
 * looked up first, its reward id is resolved, and the claim is submitted with that id, the offer
 * id and the venue id. The claim result is then chained through refreshes of offers, rewards and
 * claim history. The caller receives a single Result<Unit> for the whole sequence.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.domain.repositories.ClaimHistoryRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ClaimRewardUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val rewardRepository: RewardRepository,
    private val offerRepository: OfferRepository,
    private val claimHistoryRepository: ClaimHistoryRepository
) : UseCase<ClaimRewardUseCase.Params, Result<Unit>>(ioDispatcher) {

    data class Params(
        val offerId: Int,
        val venueId: Int
    )

    override suspend fun run(params: Params): Result<Unit> {
        /**
         * A missing offer ends the call at once with a Fail carrying UnableToFindObject, before
         * any claim or refresh is attempted.
         */
        val offer = offerRepository.getOffer(params.offerId) ?: return unableToFindOfferError()
        /**
         * The reward id is looked up by the offer's own id, and that same offer id is sent again
         * with the claim.
         */
        val rewardId = rewardRepository.getRewardId(offer.id)

        // After a successful claim, refresh offers, rewards and claim history in turn
        return rewardRepository.claimReward(rewardId, offer.id, params.venueId)
            .suspendFlatMap { offerRepository.updateOffers() }
            .suspendFlatMap { rewardRepository.updateRewards() }
            .suspendFlatMap { claimHistoryRepository.update() }
    }

    private fun unableToFindOfferError(): Result.Fail = Result.Fail(Failure.UnableToFindObject)
}
