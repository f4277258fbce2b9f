/*
 * Holds one modifier with its own quantity and price, listed under OrderSummaryItem.itemModifiers.
 */
package com.taltenex.online_ordering.ui.component.molecule

data class OrderSummaryItemModifier
constructor(
    val quantity: Int,
    val id: Int,
    val name: String,
    val price: Double
)
