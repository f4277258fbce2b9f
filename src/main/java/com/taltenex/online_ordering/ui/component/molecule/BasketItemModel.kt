package com.taltenex.online_ordering.ui.component.molecule

/**
 * One basket row: price is the line total, existingQuantity the count in the basket.
 */
data class BasketItem(
    val id: Int,
    val name: String,
    val itemModifiers: List<OrderSummaryItemModifier>,
    val price: Double,
    val existingQuantity: Int,
)
