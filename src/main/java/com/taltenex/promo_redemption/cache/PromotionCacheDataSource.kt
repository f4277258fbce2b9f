package com.taltenex.promo_redemption.cache

import com.taltenex.data.datasource.PromotionCache
import com.taltenex.data.model.PromotionalOfferEntity
import com.taltenex.data.model.VenueOfferPairEntity
import com.taltenex.promo_redemption.cache.mapper.CachedPromotionMapper
import com.taltenex.promo_redemption.database.dao.PromotionDao

import javax.inject.Inject

class PromotionCacheDataSource @Inject constructor(
    private val cachedPromotionMapper: CachedPromotionMapper,
    private val promotionDao: PromotionDao
) : PromotionCache {
    /**
     * Output keeps the input order, leaving out pairings whose venue or its loyalty scheme is not
     * cached; an empty list makes no DAO calls. The DAO methods are not suspending, so they block
     * the calling thread.
     */
    override suspend fun getPromotionalOffers(venueOfferPairings: List<VenueOfferPairEntity>): List<PromotionalOfferEntity> {
        return venueOfferPairings.mapNotNull {
            val promotionalOffer = promotionDao.getPromotionalOffer(it.offerId)
            val venueInformation = promotionDao.getVenueInformation(it.venueId) ?: return@mapNotNull null
            cachedPromotionMapper(promotionalOffer, venueInformation)
        }
    }
}
