/*
 * Builds a promotional-reward card model from a domain promotional offer, passing the offer's
 * venue, offer and scheme ids, image, description and venue name straight through.
 */
package com.taltenex.promo_redemption.ui.mapper

import com.taltenex.domain.model.PromotionalOffer
import com.taltenex.ui_common.component.molecule.OfferCardModel
import javax.inject.Inject

class PromotionalOfferCardModelMapper @Inject constructor() {

    operator fun invoke(promotionalOffer: PromotionalOffer): OfferCardModel.PromotionalReward {
        // Arguments are positional, so they must follow the constructor's parameter order; the
        // sixth and eighth are fixed literals rather than offer data.
        return OfferCardModel.PromotionalReward(
            promotionalOffer.venueId,
            promotionalOffer.offerId,
            promotionalOffer.loyaltySchemeId,
            promotionalOffer.image,
            promotionalOffer.offerDescription,
            0,
            promotionalOffer.venueName,
            ""
        )
    }
}
