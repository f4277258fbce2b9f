/*
 * Converts a data-layer PromotionalOfferEntity into a domain PromotionalOffer by copying seven
 * fields straight across.
 */
package com.taltenex.promocode.repository.mapper

import com.taltenex.data.model.PromotionalOfferEntity
import com.taltenex.domain.model.PromotionalOffer
import javax.inject.Inject

internal class PromotionalOfferMapper @Inject constructor() {

    operator fun invoke(promotionalOfferEntity: PromotionalOfferEntity): PromotionalOffer {
        return promotionalOfferEntity.run {
            // Arguments are positional, so their order must match PromotionalOffer's constructor;
            // reordering either class's parameters can swap values of matching types without a
            // compile error.
            PromotionalOffer(
                offerId,
                loyaltySchemeId,
                image,
                offerDescription,
                venueName,
                venueId,
                uses
                )
        }
    }
}
