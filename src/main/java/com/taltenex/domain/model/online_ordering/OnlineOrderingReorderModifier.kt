/*
 * Leaf of the reorder tree: a modifier with quantity and ids.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingReorderModifier(
    val id: Int,
    val name: String,
    val itemType: Int,
    val quantity: Int,
    val parentId: Int,
    val itemId: Int
)
