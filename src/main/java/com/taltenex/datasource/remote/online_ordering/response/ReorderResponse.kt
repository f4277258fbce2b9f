/*
 * Models a reorder result decoded by kotlinx.serialization, with snake_case JSON keys mapped
 * through SerialName and line items nested as ReorderItemResponse.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent.
 */
@Serializable
data class ReorderResponse(
    @SerialName("order_id") val orderId: Int,
    @SerialName("venue_id") val venueId: Int,
    val total: String,
    @SerialName("order_type") val orderType: Int,
    @SerialName("total_items") val totalItems: Int,
    val status: String,
    @SerialName("order_registered_at") val orderRegisteredAt: String,
    @SerialName("is_asap") val isAsap: Boolean,
    @SerialName("preorder_for") val preorderFor: String,
    val items: List<ReorderItemResponse>
)
