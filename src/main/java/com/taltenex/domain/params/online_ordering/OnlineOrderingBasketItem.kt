/*
 * Describes one basket entry by its basket, menu and menu item ids, with the item name, Double
 * price, quantity and modifier list.
 */
package com.taltenex.domain.params.online_ordering

import com.taltenex.domain.model.online_ordering.OnlineOrderingModifierItem

data class OnlineOrderingBasketItem(
    val basketId: Int,
    val menuId: Int,
    val menuItemId: Int,
    val menuItemName: String,
    val menuItemPrice: Double,
    val quantity: Int,
    val modifiers: List<OnlineOrderingModifierItem>
)
