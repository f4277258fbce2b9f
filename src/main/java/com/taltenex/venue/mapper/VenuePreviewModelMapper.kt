/*
 * Builds the map preview for one venue: its name, id, coordinates and visited flag, a coming-soon
 * flag taken from an inactive venue, and a list of offer cards. Offers arrive paired with their
 * rewards. The pairs are sorted by claimability and availability using the user's points. Each
 * pair is then passed to OfferCardModelMapper together with the venue and the points.
 */
package com.taltenex.venue.mapper

import com.taltenex.core.extension.distanceInLanguagePreference
import com.taltenex.core.models.Location
import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Reward
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.venue.domain.usecase.GetLoyaltySchemeAndOffersUseCase
import com.taltenex.venue.mapper.util.isAvailableAtCurrentTime
import com.taltenex.venue.mapper.util.isAvailableToday
import com.taltenex.venue.mapper.util.unlocksIn
import com.taltenex.venue.ui.component.organism.VenuePreviewsModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.math.roundToInt

class VenuePreviewModelMapper @Inject constructor(
    private val offerCardModelMapper: OfferCardModelMapper
) :
    Mapper<VenuePreviewModelMapper.Params, VenuePreviewsModel> {
    override fun mapToUi(type: Params): VenuePreviewsModel {
        return with(type) {
            VenuePreviewsModel(
                venueName = venueOfferResult.venue.name,
                offerCards = getOfferCards(type),
                venueId = venueOfferResult.venue.id,
                isComingSoon = !venueOfferResult.venue.active,
                hasVisited = venueOfferResult.hasVisited,
                latitude = venueOfferResult.venue.location.latitude,
                longitude = venueOfferResult.venue.location.longitude
            )
        }
    }

    /**
     * Each key sorts false before true, so the negated keys put claimable and available offers
     * first. Ties on one key fall through to the next key.
     */
    private fun getOfferCards(type: Params): List<OfferCardModel> {
        // Claimable offers first, then by unlock distance, then those available today and at the current time
        return type.venueOfferResult.offers.sortedWith(
            compareBy(
                { !it.first.isClaimable(it.second, type.points) },
                { it.first.unlocksIn(it.second, type.points, false).first },
                { !it.first.isAvailableToday() },
                { !it.first.isAvailableAtCurrentTime() }
            )
        ).map {
            with(type) {
                offerCardModelMapper.mapToUi(
                    OfferCardModelMapper.Params(
                        offer = it.first,
                        venue = venueOfferResult.venue,
                        reward = it.second,
                        points = points
                    )
                )
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun getDistanceString(location: Location, venueLocation: Location): String {
        val distance = location.distanceInLanguagePreference(venueLocation)
        val roundMarker = 1000f
        return if (distance > roundMarker) {
            distance.roundToInt().toString()
        } else {
            BigDecimal(distance.toString())
                .setScale(1, RoundingMode.UP)
                .toString()
        }
    }

    /**
     * Inactive offers are never claimable. Hidden offers depend only on having uses left, and the
     * day and time checks are skipped for them.
     */
    private fun Offer.isClaimable(reward: Reward, points: Int): Boolean {
        if (!active) return false
        if (hidden) {
            return reward.availableUses > 0
        }
        // && binds tighter than ||, so the check reads as (no uses left AND initial points
        // required) OR not available today OR not available now. For example, zero uses with
        // requiredInitialPoints 0 can still be claimable.
        if (reward.availableUses == 0 && requiredInitialPoints != 0 ||
            !isAvailableToday() ||
            !isAvailableAtCurrentTime()
        ) {
            return false
        }
        return true
    }

    /**
     * Carries the user's location, the venue with its offer and reward pairs, and the user's point
     * balance used in the claimability checks.
     */
    class Params(
        val location: Location,
        val venueOfferResult: GetLoyaltySchemeAndOffersUseCase.VenueOfferResult,
        val points: Int
    )
}
