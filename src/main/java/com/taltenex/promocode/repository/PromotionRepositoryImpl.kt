/*
 * Turns a remote promo-code claim into the domain result. A claimed promotion passes through with
 * only its venue id. An offer choice is rebuilt from cached offer details, which are mapped to
 * domain models. The remote source is always called first, and the cache is read only in the
 * select-offer case.
 */
package com.taltenex.promocode.repository

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.datasource.PromotionCache
import com.taltenex.data.datasource.PromotionRemote
import com.taltenex.data.model.ClaimPromotionResponseEntity
import com.taltenex.domain.model.ClaimPromotionResponse
import com.taltenex.domain.repository.PromotionRepository
import com.taltenex.promocode.repository.mapper.PromotionalOfferMapper
import javax.inject.Inject

internal class PromotionRepositoryImpl @Inject constructor(
    private val promotionCache: PromotionCache,
    private val promotionRemote: PromotionRemote,
    private val promotionalOfferMapper: PromotionalOfferMapper,
) : PromotionRepository {
    override suspend fun applyPromoCode(code: String, venueId: Int): Result<ClaimPromotionResponse> {
        return promotionRemote.claimPromotion(code, venueId).suspendMap { entity ->
            when (entity) {
                is ClaimPromotionResponseEntity.PromotionClaimed -> ClaimPromotionResponse.PromotionClaimed(entity.venueId)
                is ClaimPromotionResponseEntity.SelectOffer -> getPromotionalOffers(entity)
            }
        }
    }

    private suspend fun getPromotionalOffers(selectOffer: ClaimPromotionResponseEntity.SelectOffer): ClaimPromotionResponse.SelectOffer {
        // Offers are looked up by the items in the remote response. The domain list keeps whatever
        // order and size the cache returns.
        val entities = promotionCache.getPromotionalOffers(selectOffer.items)
        val domainEntities = entities.map { promotionalOfferMapper(it) }
        return ClaimPromotionResponse.SelectOffer(domainEntities)
    }
}
