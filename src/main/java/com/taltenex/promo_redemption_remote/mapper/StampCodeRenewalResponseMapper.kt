/*
 * Turns a stamp code response into a claimed promotion at the venue id it carries, never into an
 * offer choice.
 */
package com.taltenex.promo_redemption_remote.mapper

import com.taltenex.data.model.ClaimPromotionResponseEntity
import com.taltenex.promo_redemption_remote.response.StampCodeResponse
import javax.inject.Inject

class StampCodeRenewalResponseMapper @Inject constructor(){
    operator fun invoke(type: StampCodeResponse): ClaimPromotionResponseEntity =
        ClaimPromotionResponseEntity.PromotionClaimed(type.data.venueId)
}
