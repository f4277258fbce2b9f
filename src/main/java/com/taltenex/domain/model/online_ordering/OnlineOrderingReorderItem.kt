/*
 * An item line holding quantity, parent and item ids, and nested modifiers.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingReorderItem(
    val id: Int,
    val name: String,
    val itemType: Int,
    val itemQty: Int,
    val itemParentId: Int,
    val itemId: Int,
    val modifiers: List<OnlineOrderingReorderModifier>
)
