/*
 * Holds one reorder item and its nested modifiers, decoded from JSON.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties have no defaults, so any missing key, modifiers included, makes decoding fail.
 */
@Serializable
data class ReorderItemResponse(
    val id: Int,
    val name: String,
    @SerialName("item_type")val itemType: Int,
    @SerialName("item_qty")val itemQty: Int,
    @SerialName("item_parent_id")val itemParentId: Int,
    @SerialName("item_id")val itemId: Int,
    val modifiers: List<ReorderItemModifierResponse>
)
