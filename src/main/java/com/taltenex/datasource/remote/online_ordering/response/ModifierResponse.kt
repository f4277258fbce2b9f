/*
 * Decodes one modifier record from JSON with kotlinx.serialization, mapping snake_case keys to
 * camelCase properties.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing ids decode as -1 and missing type as 0. Any other missing field makes decoding fail.
 */
@Serializable
data class ModifierResponse(
    val discount: Int,
    val fee: String,
    val id: Int = -1,
    @SerialName("item_id")
    val itemId: Int = -1,
    val name: String,
    @SerialName("order_id")
    val orderId: Int = -1,
    @SerialName("parent_id")
    val parentId: Int = -1,
    val promocode: String,
    val qty: Int,
    val tax: Double,
    val type: Int = 0
)
