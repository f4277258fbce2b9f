/*
 * Request body for a claim; selectedVenue is serialized as selected_venue and defaults to 0.
 */
package com.taltenex.promo_redemption_remote.body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClaimPromoCodeBody(
    val code: String,
    @SerialName("selected_venue") val selectedVenue : Int = 0
)
