package com.taltenex.promo_redemption.cache.mapper

import com.taltenex.data.model.PromotionalOfferEntity
import com.taltenex.promo_redemption.database.model.CachedPromotionEntity
import com.taltenex.promo_redemption.database.model.CachedVenueSummary

import javax.inject.Inject

class CachedPromotionMapper @Inject constructor() {

    /**
     * Merges the two cached rows: the offer fields come from the promotion and the venue and
     * scheme fields come from the summary.
     */
    operator fun invoke(
        cachedPromotionEntity: CachedPromotionEntity,
        cachedVenueSummary: CachedVenueSummary
    ): PromotionalOfferEntity {
        return PromotionalOfferEntity(
            cachedPromotionEntity.offerId,
            loyaltySchemeId = cachedVenueSummary.loyaltySchemeId,
            image = cachedPromotionEntity.image,
            offerDescription = cachedPromotionEntity.offerDescription,
            venueName = cachedVenueSummary.venueName,
            uses = cachedPromotionEntity.uses,
            venueId = cachedVenueSummary.venueId
        )
    }
}
