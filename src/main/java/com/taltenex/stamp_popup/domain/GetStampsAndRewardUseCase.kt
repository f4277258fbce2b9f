/*
 * Builds the data for the stamp popup of one online order. It waits for the order with the given
 * ID, looks up its venue's loyalty scheme, and loads that scheme's point total, offers and
 * redeemable rewards. It then takes the balance before this order's stamps and scans every offer's
 * repeating thresholds to find the nearest one still ahead. The response bundles the card, the
 * stamps from this order, that offer and the points still needed.
 */
package com.taltenex.stamp_popup.domain

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GetStampsAndRewardUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    internal val venueRepository: VenueRepository,
    internal val offerRepository: OfferRepository,
    internal val loyaltySchemeRepository: LoyaltySchemeRepository,
    internal val rewardRepository: RewardRepository,
    internal val pointHistoryRepository: PointHistoryRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
) : UseCase<Int, GetStampsAndRewardUseCase.Response>(ioDispatcher) {

    data class LoyaltyCard(
        val loyaltyScheme: LoyaltyScheme,

        val offers: List<Offer>,
        val availableRewards: Int,

        val points: Int,
    )

    data class Response(
        val loyaltyCard: LoyaltyCard,

        /** Stamps earned with this order */
        val stampsEarned: Int,

        /** Null when no offer requires more points than the current total */
        val upcomingOffer: Offer?,

        /** Points left until the upcoming offer */
        val positionOfReward: Int,
    )

    override suspend fun run(params: Int): Response {
        /**
         * Suspends until the order flow emits a non-null order, then maps only that first order
         * and returns its response.
         */
        return onlineOrderingRepository.getOrder(params).filterNotNull().map { order: OnlineOrderingUserOrder ->
            val venue = venueRepository.getVenue(order.venueId)
            // Uses the venue's first scheme ID, or 0 when the venue or its ID list is null; the !!
            // throws if no scheme comes back.
            val scheme = loyaltySchemeRepository.getScheme(
                venue?.loyaltySchemeIDs?.first() ?: 0
            )!!

            val maxPoints =
                pointHistoryRepository.getSchemePoints(loyaltySchemeID = scheme.id)
            // Subtracts this order's stamps from the scheme total, so finalPoints is the balance
            // before the order.
            val finalPoints = maxPoints - order.stampCount
            val allOffers = offerRepository.getLoyaltyOffers(loyaltySchemeID = scheme.id)
            val rewards = rewardRepository.getLoyaltySchemeRewards(scheme.id, true)

            // Find the nearest offer required points that is in the future cycles
            var nearestPoints: Int = Int.MAX_VALUE
            var nearestOffer: Offer? = null
            allOffers.forEach { offer ->
                // Count this offer in all its cycles when the user had enough points already
                var offerPoints: Int = offer.requiredInitialPoints
                var offerUses: Int = offer.uses
                // Moves past each threshold that finalPoints already reaches, limited by the
                // remaining uses and by three cycles beyond maxPoints. Offers with zero separate
                // points skip the loop and keep their initial requirement. Example: with initial
                // 5, separate 5, uses 3 and finalPoints 12, the threshold goes 5, 10, 15, leaving
                // 1 use.
                while (offerUses > 0 && offerPoints < maxPoints + (scheme.pointCycle * 3) && offer.requiredSeparatePoints != 0) {
                    if (offerPoints <= finalPoints) {
                        offerPoints += offer.requiredSeparatePoints
                        offerUses--
                        continue
                    }
                    break
                }

                // Keeps the offer when uses remain or none were used up, its threshold is above
                // finalPoints, and it is lower than the current nearest. In the example above, 15
                // becomes the nearest, so positionOfReward is 3.
                if ((offerUses > 0 || offerUses == offer.uses) && offerPoints >= finalPoints + 1 && offerPoints < nearestPoints) {
                    nearestPoints = offerPoints
                    nearestOffer = offer
                }
            }

            // If no offer qualifies, nearestPoints stays Int.MAX_VALUE, and positionOfReward is
            // Int.MAX_VALUE minus finalPoints.
            Response(
                loyaltyCard = LoyaltyCard(
                    loyaltyScheme = scheme,
                    offers = allOffers,
                    availableRewards = rewards.size,
                    points = finalPoints,
                ),
                stampsEarned = order.stampCount,
                upcomingOffer = nearestOffer,
                positionOfReward = nearestPoints - finalPoints,
            )
        }.first()
    }
}
