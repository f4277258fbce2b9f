/*
 * Serializable request body that maps camelCase properties to snake_case JSON keys.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field is nullable or defaulted, so every key is always written.
 */
@Serializable
data class ReorderBody(
    @SerialName("venue_id")
    val venueId: Int,

    @SerialName("order_type")
    val orderType: String,

    @SerialName("is_asap")
    val isAsap: Boolean,

    @SerialName("preorder_for")
    val preOrderFor: String
)
