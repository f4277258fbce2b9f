/*
 * Describes one basket line: a menu item with its name, price, chosen modifiers and quantity.
 */
package com.taltenex.data.entity.online_ordering

/**
 * Modifiers is a non-null list, so an item with no modifiers needs an empty list.
 */
data class OnlineOrderingBasketItemEntity(
    val basketId: Int,
    val menuId: Int,
    val menuItemId: Int,
    val menuItemName: String,
    val menuItemPrice: Double,
    val modifiers: List<OnlineOrderingModifierItemEntity>,
    val quantity: Int,
)
