/*
 * Describes one item of a prepared payment as decoded from JSON by kotlinx.serialization, with
 * snake_case keys mapped onto the Kotlin properties.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the id, item_id, order_id, modifiers and tracking_id keys may be missing, giving -1, an
 * empty list or an empty string; any other missing key makes decoding throw.
 */
@Serializable
data class PreparePaymentItemResponse(
    val discount: Double,
    val fee: Double,
    val id: Int = -1,
    @SerialName("item_id") val itemId: Int = -1,
    @SerialName("item_total_inc_modifier") val itemTotalIncModifier: Double,
    val modifiers: List<ModifierResponse> = listOf(),
    val name: String,
    @SerialName("order_id") val orderId: Int = -1,
    val promocode: String,
    val qty: Int,
    val tax: Double,
    @SerialName("tracking_id") val trackingId: String = ""
)
