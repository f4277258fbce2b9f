/*
 * Satisfies PromotionRemote by handing claims to an injected ClaimPromotionRequest.
 */
package com.taltenex.promo_redemption_remote

import com.taltenex.base.Result
import com.taltenex.data.datasource.PromotionRemote
import com.taltenex.data.model.ClaimPromotionResponseEntity
import com.taltenex.promo_redemption_remote.request.ClaimPromotionRequest
import javax.inject.Inject

class PromotionRemoteDataSource @Inject constructor(
    private val claimPromotionRequest: ClaimPromotionRequest,
) : PromotionRemote {

    override suspend fun claimPromotion(code: String, venueId: Int): Result<ClaimPromotionResponseEntity> {
        // Passes the code and venue id through and returns the request's Result unchanged, with no
        // mapping or retry here.
        return claimPromotionRequest.invoke(code, venueId)
    }
}
