/*
 * Routes a redeem response to the mapper for its concrete subtype, so promo and stamp responses
 * both end up as one claim result type.
 */
package com.taltenex.promo_redemption_remote.mapper

import com.taltenex.data.model.ClaimPromotionResponseEntity
import com.taltenex.promo_redemption_remote.response.PromoCodeResponse
import com.taltenex.promo_redemption_remote.response.RedeemCodeResponse
import com.taltenex.promo_redemption_remote.response.StampCodeResponse
import javax.inject.Inject

class RedeemCodeResponseMapper @Inject constructor(
    private val promoCodeResponseMapper: PromoCodeResponseMapper,
    private val stampCodeRenewalResponseMapper: StampCodeRenewalResponseMapper
) {
    /**
     * The when has no else branch, so a new RedeemCodeResponse subtype needs its own branch here.
     */
    operator fun invoke(type: RedeemCodeResponse): ClaimPromotionResponseEntity = when (type) {
        is PromoCodeResponse -> promoCodeResponseMapper(type)
        is StampCodeResponse -> stampCodeRenewalResponseMapper(type)
    }

}
