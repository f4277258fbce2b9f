/*
 * Turns a promo code response into a claim result. Exactly one venue means the promotion is
 * claimed there, and any other count asks for an offer choice.
 */
package com.taltenex.promo_redemption_remote.mapper

import com.taltenex.data.model.ClaimPromotionResponseEntity
import com.taltenex.data.model.VenueOfferPairEntity
import com.taltenex.promo_redemption_remote.response.PromoCodeResponse
import javax.inject.Inject

class PromoCodeResponseMapper @Inject constructor() {
    operator fun invoke(type: PromoCodeResponse): ClaimPromotionResponseEntity =
        if (type.data.venues.size == 1) {
            // The lone key becomes the venue id: "12" gives 12, and a non-numeric key gives -1.
            ClaimPromotionResponseEntity.PromotionClaimed(type.data.venues.toList()
                .first().first.toIntOrNull() ?: -1)
        } else {
            // Zero venues also land here and give an empty list. Entries whose key is not an
            // integer are dropped.
            ClaimPromotionResponseEntity.SelectOffer(
                type.data.venues
                    .mapNotNull { (k, v) -> Pair(k.toIntOrNull(), v) }
                    .mapNotNull { (k, v) -> k?.let { VenueOfferPairEntity(it, v) } }
            )
        }
}
