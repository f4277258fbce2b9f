package com.taltenex.domain.use_cases

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The favourite loyalty schemes as cards for the home page, most points first. A card's points are
 * the scheme's point history plus the points collected here and not sent yet.
 */
class GetMyCardsDataUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val offerRepository: OfferRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val pointHistoryRepository: PointHistoryRepository,
    private val rewardRepository: RewardRepository,
    private val pointRepository: PointRepository
) : NonParamUseCase<List<GetMyCardsDataUseCase.MyCard>>(ioDispatcher) {

    override suspend fun run(params: Unit): List<MyCard> =
        loyaltySchemeRepository.getFavourites().map { scheme ->
            val points = pointHistoryRepository.getSchemePoints(scheme.id) +
                pointRepository.getLoyaltySchemePoints(scheme.id).size
            val currentCard = currentCard(points, scheme.pointCycle)
            MyCard(
                loyaltyScheme = scheme,
                // the offers of the card being filled: cycle 10 and card 2 give points 21 to 30
                offers = offerRepository.getLoyaltyOffers(
                    loyaltySchemeID = scheme.id,
                    minRequiredPoints = currentCard * scheme.pointCycle + 1,
                    maxRequiredPoints = (currentCard + 1) * scheme.pointCycle
                ),
                points = points,
                availableRewards = rewardRepository.getLoyaltySchemeRewards(scheme.id, onlyAvailableRewards = true).size,
                currentCard = currentCard
            )
        }.sortedByDescending { it.points }

    /**
     * On an exact multiple the just-filled card is current, so a cycle of 10 with 20 points gives 1.
     */
    private fun currentCard(points: Int, pointCycle: Int) =
        if (points >= pointCycle && points % pointCycle == 0) points / pointCycle - 1 else points / pointCycle

    data class MyCard(
        val loyaltyScheme: LoyaltyScheme,
        val offers: List<Offer>,
        val points: Int,
        val availableRewards: Int,
        val currentCard: Int
    )
}
