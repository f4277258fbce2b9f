/*
 * Serializable promo code payload with code, description, a string-to-integer venues map and an
 * integer unique field.
 */
package com.taltenex.promo_redemption_remote.response

import kotlinx.serialization.Serializable

@Serializable
data class PromoCodeResponseData(
    val code: String,
    val description: String,
    val venues: Map<String, Int>,
    val unique: Int,
)
