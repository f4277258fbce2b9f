package com.taltenex.promo_redemption_remote.response

import kotlinx.serialization.Serializable

/**
 * The reply to a code claim; its "type" field ("promocode" or "stampcode") picks the subclass.
 */
@Serializable
sealed class RedeemCodeResponse {
    abstract val data: Any
    abstract val claimStatus: String
    abstract val count: Int
}
