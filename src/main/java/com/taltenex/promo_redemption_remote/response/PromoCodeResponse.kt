/*
 * Describes the promo code variant of a redeem response. The serial name "promocode" selects it
 * during decoding, and a missing count becomes 0.
 */
package com.taltenex.promo_redemption_remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("promocode")
data class PromoCodeResponse(
    override val data: PromoCodeResponseData,
    @SerialName("claim_status")
    override val claimStatus: String,
    override val count: Int = 0,
) : RedeemCodeResponse()
