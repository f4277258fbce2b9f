/*
 * Holds one modifier of a reorder item, decoded from JSON whose snake_case keys map to these
 * properties.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReorderItemModifierResponse(
    val id: Int,
    val name: String,
    @SerialName("item_type")val itemType: Int,
    @SerialName("item_qty")val quantity: Int,
    @SerialName("item_parent_id")val parentId: Int,
    @SerialName("item_id")val itemId: Int,
)
