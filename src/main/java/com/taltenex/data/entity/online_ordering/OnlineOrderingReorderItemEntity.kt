/*
 * One order line with quantity, parent and item ids, plus its nested modifier entities.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingReorderItemEntity(
    val id: Int,
    val name: String,
    val itemType: Int,
    val itemQty: Int,
    val itemParentId: Int,
    val itemId: Int,
    val modifiers: List<OnlineOrderingReorderModifierEntity>
)
