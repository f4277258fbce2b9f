/*
 * Writes stored points, rewards and the last fetch timestamps of rewards, offers and venues to the
 * debug log, as a diagnostic step that returns nothing.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import timber.log.Timber

class FeedbackLogUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val pointsRepository: PointRepository,
    private val rewardRepository: RewardRepository,
    private val offerRepository: OfferRepository,
    private val venueRepository: VenueRepository
) : NonParamUseCase<Unit>(ioDispatcher) {
    /**
     * Sections run one after another on the base dispatcher, each framed by dividers, so adjacent
     * sections print two divider lines in a row.
     */
    override suspend fun run(params: Unit) {
        logPoints()
        logRewards()
        logLastDataFetches()
    }

    private suspend fun logPoints(){
        logDivider()
        Timber.d("Logging Points")
        // One log line per point; an empty list still prints the header and completion lines.
        pointsRepository.getPoints().forEach {
            Timber.d("Point $it")
        }
        Timber.d("Point Logging Complete")
        logDivider()
    }

    private suspend fun logRewards(){
        logDivider()
        Timber.d("Logging Rewards")
        // Unlike points, rewards print no completion line before the closing divider.
        rewardRepository.getRewards().forEach {
            Timber.d("Reward $it")
        }
        logDivider()
    }

    private suspend fun logLastDataFetches(){
        logDivider()
        Timber.d("Logging uTimestamps")
        Timber.d("Reward timestamp: ${rewardRepository.getLatestUTimeStamp()}")
        Timber.d("Offer timestamp ${offerRepository.getUTimeStamp()}")
        Timber.d("Venue timestamp ${venueRepository.getUTimestamp()}")
        logDivider()
    }

    private fun logDivider(){
        Timber.d("==============================")
    }
}
