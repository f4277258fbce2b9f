/*
 * Builds a promotional offer card from an offer, its venue and its loyalty scheme. It copies the
 * IDs, image, description, venue name and scheme logo. It implements the ui_common Mapper rather
 * than the Mapper interface declared in this package.
 */
package com.taltenex.venue.mapper

import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Venue
import com.taltenex.ui_common.component.molecule.OfferCardModel
import javax.inject.Inject

class PromotionalOfferCardModelMapper @Inject constructor() :
    com.taltenex.ui_common.mapper.Mapper<PromotionalOfferCardModelMapper.Param, OfferCardModel.PromotionalReward> {

    /**
     * Carries all three inputs, each read directly by mapToUi.
     */
    class Param(val offer: Offer, val venue: Venue, val loyaltyScheme: LoyaltyScheme)

    /**
     * uses is always 0 for promotional cards, whatever the offer's uses.
     */
    override fun mapToUi(type: Param): OfferCardModel.PromotionalReward {
        return OfferCardModel.PromotionalReward(
            offerId = type.offer.id,
            loyaltyId = type.offer.loyaltySchemeID,
            offerImage = type.offer.image,
            offerName = type.offer.description,
            uses = 0,
            venueName = type.venue.name,
            venueId = type.venue.id,
            loyaltyLogo = type.loyaltyScheme.logo
        )
    }
}
