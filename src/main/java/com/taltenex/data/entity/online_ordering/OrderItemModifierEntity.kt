/*
 * Mirrors the order item fields but has no modifier list, so modifiers cannot nest further.
 */
package com.taltenex.data.entity.online_ordering

/**
 * Unlike OrderItemEntity, totalCost comes before itemType here, which matters when passing
 * arguments by position.
 */
data class OrderItemModifierEntity (
    val id: Int,
    val itemDiscount:Double,
    val itemFee:Double,
    val itemParentId:Int,
    val itemPostcode:String,
    val itemQty:Int,
    val totalCost:Double,
    val itemType:Int,
    val itemUtimestamp:String,
    val name:String,
    val promoCode:String? = null,
    val tax:Double? = null,
)
