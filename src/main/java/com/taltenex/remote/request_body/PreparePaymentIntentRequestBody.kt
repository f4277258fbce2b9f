/*
 * Request body with venueId serialized under the key venue_id, plus a Double amount.
 */
package com.taltenex.remote.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreparePaymentIntentRequestBody(
    @SerialName("venue_id")
    val venueId: Int,
    val amount: Double
)
