/*
 * Refreshes several kinds of data together: starting the orders worker and updating venues, point
 * history, offers and rewards. Each call runs as its own coroutine on the IO dispatcher, and run
 * waits for all five before reporting success.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class UpdateDataUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val venueRepository: VenueRepository,
    private val offerRepository: OfferRepository,
    private val rewardRepository: RewardRepository,
    private val historyRepository: PointHistoryRepository
) : NonParamUseCase<Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<Unit> {
        // withContext gives the async children a scope and does not return until every child has
        // finished.
        return withContext(ioDispatcher) {
            // If any call throws, awaitAll rethrows and the scope cancels the other calls, so the
            // exception leaves run instead of a Result; values that succeed are discarded.
            listOf(
                async { onlineOrderingRepository.startUpdateOrdersWorker() },
                async { venueRepository.updateVenues() },
                async { historyRepository.updatePoints() },
                async { offerRepository.updateOffers() },
                async { rewardRepository.updateRewards() }
            ).awaitAll()
            // Reached only when all five calls complete without throwing.
            Result.Success(Unit)
        }
    }
}
