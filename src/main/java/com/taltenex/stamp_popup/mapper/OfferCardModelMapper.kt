package com.taltenex.stamp_popup.mapper

import com.taltenex.domain.model.Offer
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

internal class OfferCardModelMapper @Inject constructor() :
    Mapper<Offer, OfferCardModel> {
    override fun mapToUi(offer: Offer): OfferCardModel {
        // Every offer becomes an ActiveReward. id and expirationDate are always 0, and only the
        // offer's id, scheme, image and description carry over.
        return OfferCardModel.ActiveReward(
            id = 0,
            offerId = offer.id,
            loyaltySchemeId = offer.loyaltySchemeID,
            logoUrl = offer.image,
            description = offer.description,
            expirationDate= 0,
        )
    }
}
