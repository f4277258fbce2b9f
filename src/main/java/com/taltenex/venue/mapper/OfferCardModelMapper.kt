/*
 * Picks which offer card variant to show for an offer at a venue. getLockedDescription works out a
 * locked state from the user's points and reward. When that state is present it wins and yields a
 * locked card carrying it. Otherwise, offers needing no separate points become limited cards and
 * the rest become active cards that also carry the reward ID.
 */
package com.taltenex.venue.mapper

import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Reward
import com.taltenex.domain.model.Venue
import com.taltenex.ui_common.component.molecule.LockedOfferState
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.venue.mapper.util.getLockedDescription
import javax.inject.Inject

class OfferCardModelMapper @Inject constructor() :
    Mapper<OfferCardModelMapper.Params, OfferCardModel> {

    /**
     * Inputs for a single card: the offer, its venue, the user's reward for that offer and the
     * user's point count.
     */
    class Params(
        val offer: Offer,
        val venue: Venue,
        val reward: Reward,
        val points: Int
    )

    override fun mapToUi(type: Params): OfferCardModel {
        val lockedDescription = type.offer.getLockedDescription(
            points = type.points,
            reward = type.reward
        )
        /**
         * run on the non-null locked state passes it as this into the locked mapping; a null
         * result falls through to the elvis branch.
         */
        return lockedDescription?.run {
            mapToLockedOfferCardModel(type, this)
        } ?: run {
            // A requiredSeparatePoints of exactly 0 selects the limited variant; any other value,
            // negative included, selects the active one.
            if (type.offer.requiredSeparatePoints == 0) mapOfferToLimitedOfferCardModel(type)
            else mapOfferToActiveOfferCardModel(type)
        }
    }

    private fun mapOfferToActiveOfferCardModel(type: Params): OfferCardModel.ActiveReward {
        // uses keeps availableUses only when it is above 1, so 0 or 1 available use shows as 0.
        return OfferCardModel.ActiveReward(
            venueId = type.venue.id,
            offerId = type.offer.id,
            loyaltyId = type.offer.loyaltySchemeID,
            offerImage = type.offer.image,
            offerName = type.offer.description,
            uses = type.reward.availableUses.takeIf { it > 1 } ?: 0,
            rewardId = type.reward.id
        )
    }

    private fun mapOfferToLimitedOfferCardModel(type: Params): OfferCardModel.LimitedRewardActive {
        return OfferCardModel.LimitedRewardActive(
            venueId = type.venue.id,
            offerId = type.offer.id,
            loyaltyId = type.offer.loyaltySchemeID,
            offerImage = type.offer.image,
            offerName = type.offer.description,
            uses = type.reward.availableUses.takeIf { it > 1 } ?: 0
        )
    }

    private fun mapToLockedOfferCardModel(
        type: Params,
        lockedOfferState: LockedOfferState
    ): OfferCardModel.LockedReward {
        // Locked cards always carry uses -1, whatever the reward holds.
        return OfferCardModel.LockedReward(
            venueId = type.venue.id,
            offerId = type.offer.id,
            loyaltyId = type.offer.loyaltySchemeID,
            offerImage = type.offer.image,
            offerName = type.offer.description,
            uses = -1,
            lockedOfferState = lockedOfferState
        )
    }
}
