/*
 * Leaf modifier entry with quantity and parent id, and nothing nested.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingReorderModifierEntity(
    val id: Int,
    val name: String,
    val itemType: Int,
    val quantity: Int,
    val parentId: Int,
    val itemId: Int
)
