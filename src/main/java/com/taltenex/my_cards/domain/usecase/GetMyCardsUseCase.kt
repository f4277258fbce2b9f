/*
 * Builds the loyalty cards for the user's favourite schemes. Each scheme's point total picks its
 * current card within the point cycle, and that card sets the range of offers fetched. The first
 * emitted list of online-ordering venues sets the delivery and pickup flags. Schemes with no
 * venues are dropped only after these lookups, and the rest are sorted by points, highest first.
 */
package com.taltenex.my_cards.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class GetMyCardsUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val pointHistoryRepository: PointHistoryRepository,
    private val venueRepository: VenueRepository,
    private val offerRepository: OfferRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : NonParamUseCase<List<GetMyCardsUseCase.LoyaltyCard>>(ioDispatcher) {

    override suspend fun run(params: Unit): List<LoyaltyCard> =
        loyaltySchemeRepository.getFavourites().map { scheme ->
            val points = pointHistoryRepository.getSchemePoints(scheme.id)
            val currentCard = scheme.currentCard(points)
            // The range covers only the current card's points. With pointCycle 10 and currentCard
            // 2, offers need 21 to 30 points.
            val offers = offerRepository.getLoyaltyOffers(
                loyaltySchemeID = scheme.id,
                minRequiredPoints = currentCard * scheme.pointCycle + 1,
                maxRequiredPoints = (currentCard + 1) * scheme.pointCycle
            )
            val hasVenuesResult = onlineOrderingRepository.getOnlineOrderingVenues(scheme.id, "", "")
            // first() suspends until one list is emitted and ignores any later updates.
            val cachedResult = hasVenuesResult.first()
            LoyaltyCard(
                loyaltyScheme = scheme,
                offers = offers,
                doesDeliveryOnlineOrdering = cachedResult.any { it.availableDelivery },
                doesPickupOnlineOrdering = cachedResult.any { it.availablePickup },
                points = points
            )
        }.filter {
            venueRepository.getLoyaltySchemeVenues(it.loyaltyScheme.id).isNotEmpty()
        }
            .sortedByDescending {
                it.points
            }

    data class LoyaltyCard(
        val loyaltyScheme: LoyaltyScheme,
        val offers: List<Offer>,
        val doesDeliveryOnlineOrdering: Boolean,
        val doesPickupOnlineOrdering: Boolean,
        val points: Int,
        val currentCard: Int = loyaltyScheme.currentCard(points)
    )
}

/**
 * A total that lands exactly on a cycle boundary counts toward the card it completed. With
 * pointCycle 10, 20 points gives card 1, 21 gives card 2, and 0 or 9 give card 0.
 */
internal fun LoyaltyScheme.currentCard(points: Int): Int = if ((points >= pointCycle) && points % pointCycle == 0) {
    points/pointCycle-1
} else {
    points/pointCycle
}
