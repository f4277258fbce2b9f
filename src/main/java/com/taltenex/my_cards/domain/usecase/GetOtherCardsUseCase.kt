/*
 * Searches non-favourite loyalty schemes by the query and drops any with no venues. Each remaining
 * scheme becomes a LoyaltyCard with its points, its current card's offers and whether its
 * online-ordering venues deliver or offer pickup, and the cards are sorted by points. Unlike
 * GetMyCardsDataUseCase, the points come from point history alone.
 */
package com.taltenex.my_cards.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

/**
 * The cards the user has not added (not favourite schemes) whose name contains the query, built
 * like GetMyCardsUseCase's cards: schemes without venues are left out, most points first.
 */
class GetOtherCardsUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val pointHistoryRepository: PointHistoryRepository,
    private val venueRepository: VenueRepository,
    private val offerRepository: OfferRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<String, List<GetMyCardsUseCase.LoyaltyCard>>(ioDispatcher) {

    /**
     * The venue filter runs before map, so a scheme with no venues costs one lookup and no further
     * calls.
     */
    override suspend fun run(params: String): List<GetMyCardsUseCase.LoyaltyCard> =
        loyaltySchemeRepository.getSchemes(params, isFavourite = false)
            .filter { venueRepository.getLoyaltySchemeVenues(it.id).isNotEmpty() }
            .map { scheme ->
                val points = pointHistoryRepository.getSchemePoints(scheme.id)
                // This index sets the offer range below: with pointCycle 5 and card 0, the offers
                // are those needing 1 to 5 points.
                val currentCard = scheme.currentCard(points)
                // first() takes one snapshot of the venue flow; an empty list makes both
                // online-ordering flags false, since any on an empty list is false.
                val venues = onlineOrderingRepository.getOnlineOrderingVenues(scheme.id, "", "").first()
                GetMyCardsUseCase.LoyaltyCard(
                    loyaltyScheme = scheme,
                    offers = offerRepository.getLoyaltyOffers(
                        loyaltySchemeID = scheme.id,
                        minRequiredPoints = currentCard * scheme.pointCycle + 1,
                        maxRequiredPoints = (currentCard + 1) * scheme.pointCycle
                    ),
                    doesDeliveryOnlineOrdering = venues.any { it.availableDelivery },
                    doesPickupOnlineOrdering = venues.any { it.availablePickup },
                    points = points
                )
            }
            .sortedByDescending { it.points }
}
