/*
 * Holds one order item's amounts, quantity and text fields, plus a list of modifier entities.
 */
package com.taltenex.data.entity.online_ordering

/**
 * promoCode and tax may be null and default to null, but modifiers has no default and must always
 * be passed.
 */
data class OrderItemEntity(
    val id: Int,
    val itemDiscount:Double,
    val itemFee:Double,
    val itemParentId:Int,
    val itemPostcode:String,
    val itemQty:Int,
    val itemType:Int,
    val totalCost:Double,
    val itemUtimestamp:String,
    val name:String,
    val promoCode:String? = null,
    val tax:Double? = null,
    val modifiers:List<OrderItemModifierEntity>
)
