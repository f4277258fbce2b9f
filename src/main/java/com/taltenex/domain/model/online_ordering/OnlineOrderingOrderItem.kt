/*
 * Describes one ordered item with its modifiers, quantity, fee, discount and total cost; promo
 * code and tax default to null.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingOrderItem(
    val id: Int,
    val name: String,
    val modifiers: List<OnlineOrderingItemModifier>,
    val itemFee: Double,
    val totalCost: Double,
    val itemQty: Int,
    val itemDiscount: Double,
    val itemParentId: Int,
    val itemPostcode: String,
    val itemType: Int,
    val itemUtimestamp: String,
    val promoCode: String? = null,
    val tax: Double? = null
)
