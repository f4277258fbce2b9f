/*
 * Describes one order summary line: an item, its quantity and its chosen modifiers.
 */
package com.taltenex.online_ordering.ui.component.molecule

data class OrderSummaryItem
constructor(
    val id: Int,
    val name: String,
    val price: Double,
    val quantity: Int,
    val itemModifiers: List<OrderSummaryItemModifier>
)
