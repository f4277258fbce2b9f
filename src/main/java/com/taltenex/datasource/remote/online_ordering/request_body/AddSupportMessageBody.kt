/*
 * Serializes order id, body, type and integer photo flag to JSON, writing orderId and
 * photoProvided under snake_case keys.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddSupportMessageBody(
    @SerialName("order_id")
    val orderId: Int,
    val body: String,
    val type: Int,
    @SerialName("photo_provided")
    val photoProvided: Int,
)
