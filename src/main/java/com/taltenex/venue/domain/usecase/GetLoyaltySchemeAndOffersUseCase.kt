/*
 * Builds the loyalty screen data for one active scheme: its venues nearest first, the offers each
 * venue shows, point totals and the online-ordering flags. run loads the scheme, the saved
 * location, points, venues and offer/reward pairs from the repositories. It filters the pairs to
 * displayable ones, adds "upcoming" copies that carry unlock counts, and groups everything by
 * venue id. Offers under venue id 0 are merged into every venue's list. canBeUpcoming and
 * createUpComingOffer decide and build those copies, and the result goes out wrapped in Result.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.models.Location
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Reward
import com.taltenex.domain.model.Venue
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.venue.mapper.util.displayOffer
import com.taltenex.venue.mapper.util.hasEnoughPoints
import com.taltenex.venue.mapper.util.isAvailableAtCurrentTime
import com.taltenex.venue.mapper.util.isAvailableToday
import com.taltenex.venue.mapper.util.unlocksIn

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull

class GetLoyaltySchemeAndOffersUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val venueRepository: VenueRepository,
    private val pointHistoryRepository: PointHistoryRepository,
    private val offerRepository: OfferRepository,
    private val localRepository: LocalRepository,
    private val rewardRepository: RewardRepository,
    private val pointRepository: PointRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
) : UseCase<Int, Result<GetLoyaltySchemeAndOffersUseCase.SchemeOffers>>(ioDispatcher) {

    /**
     * Returns Result.Fail only when no active scheme is found for params. The same params value is
     * also passed to the online-ordering and reward lookups.
     */
    override suspend fun run(params: Int): Result<SchemeOffers> {
        val loyaltyScheme =
            loyaltySchemeRepository.getActiveScheme(params) ?: return Result.Fail(Failure.UnableToFindObject)
        val location = localRepository.getSetLocation()

        // Iteration points are the points in the scheme's history plus the number of point
        // records, for example 7 + 3 = 10.
        val schemeIterationPoints = pointHistoryRepository.getSchemePoints(loyaltyScheme.id) +
            pointRepository.getLoyaltySchemePoints(loyaltyScheme.id).size

        // Float division, so 12 points over a pointCycle of 10 gives 1.2. With a pointCycle of 0
        // the result is Infinity for positive points and NaN for zero points. NaN fails the later
        // `> 1` test.
        val cycleProgress = schemeIterationPoints.toFloat() / loyaltyScheme.pointCycle
        val venues = venueRepository.getLoyaltySchemeVenues(
            loyaltyScheme.id,
            location.latitude,
            location.longitude
        )

        // Only the first emitted value is read. An empty flow counts as false.
        val doesOnlineOrderingDelivery =
            onlineOrderingRepository.doesDeliveryOnlineOrdering(params).firstOrNull() ?: false
        val doesOnlineOrderingPickup =
            onlineOrderingRepository.doesPickupOnlineOrdering(params).firstOrNull() ?: false

        // Each offer is paired with the reward fetched by the offer's own id. The offers are
        // requested for all scheme venue ids together.
        val offers = offerRepository.getLoyaltyOffers(loyaltyScheme.id, venues.map { it.id })
            .map {
                it to rewardRepository.getReward(it.id)
            }

        val displayableOffers = offers
            .filter { (offer, reward) -> offer.displayOffer(reward, schemeIterationPoints) }
            .toMutableList()

        // These are extra copies of displayable offers, built with passDate false and with the
        // reward's count and uses reset to 0. The original pair stays in the list, so one offer
        // can appear twice.
        val upcomingAdditionalCases = displayableOffers
            .filter { offerAndReward ->
                offerAndReward.first.canBeUpcoming(offerAndReward.second, schemeIterationPoints)
            }.filter { offerAndReward ->
                offerAndReward.first.hasEnoughPoints(offerAndReward.second)
            }.map {
                it.first.createUpComingOffer(it.second, schemeIterationPoints, false) to it.second.copy(
                    count = 0,
                    uses = 0
                )
            }
        val upcomingCases = displayableOffers + upcomingAdditionalCases

        val venueOffers =
            upcomingCases.groupBy { offerAndReward -> offerAndReward.first.venueId }

        // Offers under venue id 0 apply to every venue.
        val allOffers = venueOffers[0] ?: emptyList()
        // Venues are ordered by distance from the saved location. Each venue gets the venue-0
        // offers first, then its own offers.
        val results = venues
            .sortedBy { venue -> venue.location.distanceTo(location) }
            .map { venue ->
                val offers = allOffers + (venueOffers[venue.id] ?: emptyList())
                // When a venue ends up with exactly one offer and that offer qualifies as
                // upcoming, a second upcoming copy is appended. This copy uses passDate true and a
                // zeroed reward.
                val updatedOffers = if (offers.size == 1 && offers[0].first.canBeUpcoming(offers[0].second, schemeIterationPoints)) {
                    offers + (offers[0].first.createUpComingOffer(offers[0].second, schemeIterationPoints, true) to offers[0].second.copy(count = 0, uses = 0))
                } else {
                    offers

                }

                // hasVisited is true when any point record exists for this venue.
                VenueOfferResult(
                    venue,
                    pointRepository.getVenuePoints(venue.id).isNotEmpty(),
                    updatedOffers,
                )
            }
        // Only the Offer half of each venue-0 pair is kept, upcoming copies included.
        val generalOffers = venueOffers[0]?.map {
            it.first
        } ?: emptyList()
        // availableRewards in the result is the size of this list.
        val rewards = rewardRepository.getLoyaltySchemeRewards(params, true)

        return Result.Success(
            SchemeOffers(
                loyaltyScheme,
                location,
                doesOnlineOrderingDelivery,
                doesOnlineOrderingPickup,
                results,
                generalOffers,
                schemeIterationPoints,
                rewards.size,
                cycleProgress > 1
            )
        )
    }

    /**
     * Qualifies when all of these hold: the offer is active and not hidden, requiredSeparatePoints
     * is nonzero, and the reward's count is 0 or differs from uses. The offer's uses must also not
     * be 1, and it must be available today and at the current time.
     */
    private fun Offer.canBeUpcoming(reward: Reward, points: Int): Boolean {
        return active && !hidden && (requiredSeparatePoints != 0 || requiredInitialPoints >= points) && requiredSeparatePoints != 0 && (reward.count == 0 || reward.count != uses) && uses != 1 && isAvailableToday() && isAvailableAtCurrentTime()
    }

    private fun Offer.createUpComingOffer(
        reward: Reward,
        points: Int,
        passDate: Boolean
    ): Offer {
        // unlocksIn returns a pair of points remaining and days remaining. Only those two fields
        // change in the returned copy.
        val (pointsUntil, daysUntil) = unlocksIn(reward, points, passDate)
        return this.copy(
            daysUntilUnlock = daysUntil,
            pointsUntilUnlock = pointsUntil
        )
    }

    /**
     * Holds one venue's entry: the venue, whether it has point records, and its offer/reward
     * pairs.
     */
    class VenueOfferResult(
        val venue: Venue,
        val hasVisited: Boolean,
        val offers: List<Pair<Offer, Reward>>
    )

    /**
     * hasPreviousCard is true when iteration points exceed one full pointCycle.
     */
    data class SchemeOffers(
        val loyaltyScheme: LoyaltyScheme,
        val location: Location,
        val doesOnlineOrderingDelivery: Boolean,
        val doesOnlineOrderingPickup: Boolean,
        val venueOfferResults: List<VenueOfferResult>,
        val offers: List<Offer>,
        val points: Int,
        val availableRewards: Int,
        val hasPreviousCard: Boolean
    )
}
