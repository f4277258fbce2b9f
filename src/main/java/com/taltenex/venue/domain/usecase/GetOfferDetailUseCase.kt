/*
 * Gathers what an offer detail view needs for one offer: the offer, a venue, that venue's active
 * loyalty scheme, the offer's reward, the user's point count for the scheme, and delivery and
 * pickup ordering flags. run resolves these in order, and later lookups depend on earlier ones. It
 * stops with a Fail of UnableToFindObject as soon as the offer, venue, scheme IDs or active scheme
 * is missing.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.toResult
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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull

class GetOfferDetailUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val offerRepository: OfferRepository,
    private val pointHistoryRepository: PointHistoryRepository,
    private val venueRepository: VenueRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val rewardRepository: RewardRepository,
    private val localRepository: LocalRepository,
    private val pointRepository: PointRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<GetOfferDetailUseCase.Params, Result<GetOfferDetailUseCase.OfferDetailResult>>(ioDispatcher) {

    override suspend fun run(params: GetOfferDetailUseCase.Params): Result<GetOfferDetailUseCase.OfferDetailResult> {
        // The stored location is read first but used only when the venue must be found through the
        // offer's scheme.
        val userLatLng = localRepository.getSetLocation()
        val offer = offerRepository.getOffer(params.offerID)
            ?: return error()

        // IF NO VENUEID IS PROVIDED TRY GET NEAREST VENUE
        val venue = if (params.venueId == 0) {
            if (offer.venueId != 0) {
                venueRepository.getVenue(offer.venueId)
            } else {
                val venues = venueRepository.getLoyaltySchemeVenues(
                    offer.loyaltySchemeID,
                    userLatLng.latitude,
                    userLatLng.longitude,
                    1
                )
                venues.firstOrNull()
            }
        } else {
            venueRepository.getVenue(params.venueId)
        } ?: return error()

        // ifEmpty serves as a guard here: its block returns from run, so first() below cannot
        // throw.
        venue.loyaltySchemeIDs.ifEmpty {
            return error()
        }
        // Only the venue's first scheme ID is checked for an active scheme.
        val scheme = loyaltySchemeRepository.getActiveScheme(venue.loyaltySchemeIDs.first())
            ?: return error()

        // Each flow contributes only its first emitted value; an empty flow or a null value counts
        // as false.
        val deliveryOnlineOrdering =
            onlineOrderingRepository.doesDeliveryOnlineOrdering(scheme.id).firstOrNull() ?: false
        val pickupOnlineOrdering =
            onlineOrderingRepository.doesPickupOnlineOrdering(scheme.id).firstOrNull() ?: false
        // Points are the scheme history total plus the size of the getLoyaltySchemePoints list;
        // for example, 40 plus three entries gives 43.
        val schemePoints =
            pointHistoryRepository.getSchemePoints(scheme.id) + pointRepository.getLoyaltySchemePoints(
                scheme.id
            ).size
        // A flag is true only when the scheme supports that ordering mode and the offer's
        // linkedOnlineOrderingOfferId is non-zero.
        return OfferDetailResult(
            offer,
            venue,
            scheme,
            rewardRepository.getReward(offer.id),
            schemePoints,
            deliveryOnlineOrdering && offer.linkedOnlineOrderingOfferId != 0,
            pickupOnlineOrdering && offer.linkedOnlineOrderingOfferId != 0
        ).toResult()
    }

    /**
     * Shared failure returned from every missing-data exit in run.
     */
    private fun error() = Result.Fail(Failure.UnableToFindObject)

    class OfferDetailResult(
        val offer: Offer,
        val venue: Venue,
        val loyaltyScheme: LoyaltyScheme,
        val reward: Reward,
        val numberOfPoints: Int,
        val doesOnlineOrderingDelivery: Boolean,
        val doesOnlineOrderingPickup: Boolean
    )

    /**
     * A venueId of 0 asks run to choose the venue itself.
     */
    class Params(
        val offerID: Int,
        val venueId: Int
    )

}
