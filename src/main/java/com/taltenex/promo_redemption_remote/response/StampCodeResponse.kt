/*
 * Stamp-code subtype of RedeemCodeResponse, identified in serialized form by the serial name
 * stampcode.
 */
package com.taltenex.promo_redemption_remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("stampcode")
data class StampCodeResponse(
    override val data: StampCodeResponseData,
    @SerialName("claim_status") override val claimStatus: String,
    override val count: Int = 0,
) : RedeemCodeResponse()
