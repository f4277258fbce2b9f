/*
 * Sends a promo code claim for a venue and maps the API's redeem response into a claim result.
 */
package com.taltenex.promo_redemption_remote.request

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.model.ClaimPromotionResponseEntity
import com.taltenex.promo_redemption_remote.api.PromotionApi
import com.taltenex.promo_redemption_remote.body.ClaimPromoCodeBody
import com.taltenex.promo_redemption_remote.mapper.RedeemCodeResponseMapper
import javax.inject.Inject

class ClaimPromotionRequest @Inject constructor(
        private val promotionApi: PromotionApi,
        private val responseMapper: RedeemCodeResponseMapper
) {
    /**
     * The code and venue id go out in a ClaimPromoCodeBody. suspendMap then runs
     * RedeemCodeResponseMapper on the API result, which gives a Result of the claim entity.
     */
    suspend operator fun invoke(code: String, venueId: Int): Result<ClaimPromotionResponseEntity> =
            promotionApi.claimPromoCode(ClaimPromoCodeBody(code, venueId)).suspendMap(responseMapper::invoke)
}
