/*
 * Intents name the inputs of the menu item screen: loading an item by id, toggling a modifier,
 * validating, setting up currency, the quantity buttons and adding to the basket.
 */
package com.taltenex.online_ordering.ui.menu_item

import com.taltenex.base.pattern.Intent

sealed class MenuItemIntent : Intent {
    data class Init(val itemId: Int): MenuItemIntent()

    /**
     * Addresses a modifier by two positions, one in the menu item list and one inside that item,
     * not by id.
     */
    data class OnModifierCheckedChanged(
        val menuItemPosition: Int,
        val modifierItemPosition: Int,
        val currentCheckedStatus: Boolean
    ) : MenuItemIntent()

    data class Validate(val list: List<OnlineOrderingMenuItemUiState>) : MenuItemIntent()
    object InitCurrency: MenuItemIntent()
    object OnPlusClicked: MenuItemIntent()
    object OnMinusClicked: MenuItemIntent()

    object OnAddToBasketClicked: MenuItemIntent()
}
