/*
 * Retrofit interface for claiming a promo code: a POST to the claim path whose JSON body is a
 * ClaimPromoCodeBody and whose reply is typed as Result<RedeemCodeResponse>.
 */
package com.taltenex.promo_redemption_remote.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.LogType
import com.taltenex.common_remote.api.requestbody.LogTypes
import com.taltenex.promo_redemption_remote.body.ClaimPromoCodeBody
import com.taltenex.promo_redemption_remote.response.RedeemCodeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PromotionApi {

    /**
     * Written fully qualified because the annotation shares its simple name with this interface;
     * LogTypes lists response, URL and crash log kinds for this call.
     */
    @com.taltenex.promo_redemption_remote.annotation.PromotionApi
    @LogTypes(LogType.RESPONSE, LogType.URL, LogType.CRASH)
    @POST("/v2/promocodes/claim")
    fun claimPromoCode(@Body claimPromoCodeBody: ClaimPromoCodeBody): Result<RedeemCodeResponse>

}
