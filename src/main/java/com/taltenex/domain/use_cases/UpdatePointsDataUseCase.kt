/*
 * Refreshes the data of five repositories in one go, then announces the refresh on the event bus.
 * run switches to the injected IO dispatcher, starts the five updates side by side, waits for all
 * of them, and only then sends the event and returns success.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import com.taltenex.events.error.EventBus
import com.taltenex.events.error.UserEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class UpdatePointsDataUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val offerRepository: OfferRepository,
    private val pointHistoryRepository: PointHistoryRepository,
    private val venueRepository: VenueRepository,
    private val rewardRepository: RewardRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val eventBus: EventBus
) : NonParamUseCase<Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<Unit> = withContext(ioDispatcher) {

        // The updates run concurrently as children of the withContext scope. awaitAll suspends
        // until every one finishes. If any update throws, the other updates are cancelled and the
        // exception leaves run instead of a Result.
        listOf(
            async { pointHistoryRepository.updatePoints() },
            async { venueRepository.updateVenues() },
            async { offerRepository.updateOffers() },
            async { rewardRepository.updateRewards() },
            async { loyaltySchemeRepository.updateLoyaltySchemes() }
        ).awaitAll()

        // Sent only once all five updates have completed, so the event never comes before an
        // unfinished update.
        eventBus.send(UserEvent.PointCollected(-1))

        Result.Success(Unit)
    }
}
