/*
 * Serialized as a JSON object with the keys customer and order_id.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AcceptPaymentBody(
    val customer: String,
    @SerialName("order_id")
    val orderId: Int,
)
