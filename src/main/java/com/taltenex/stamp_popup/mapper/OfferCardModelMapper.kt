package com.taltenex.stamp_popup.mapper

import com.taltenex.domain.model.Offer
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

internal class OfferCardModelMapper @Inject constructor() :
    Mapper<Offer, OfferCardModel> {
    override fun mapToUi(offer: Offer): OfferCardModel {
        // Every offer becomes an ActiveReward. venue id, uses and reward id are always 0, and only the
        // offer's id, scheme, image and description carry over.
        return OfferCardModel.ActiveReward(
            venueId = 0,
            offerId = offer.id,
            loyaltyId = offer.loyaltySchemeID,
            offerImage = offer.image,
            offerName = offer.description,
            uses = 0,
            rewardId = 0,
        )
    }
}
