/*
 * Holds the menu item screen's state as one immutable data value implementing State.
 */
package com.taltenex.online_ordering.ui.menu_item

import com.taltenex.base.pattern.State
import com.taltenex.online_ordering.ui.component.molecule.MenuItem
import com.taltenex.ui_common.component.molecule.CurrencyType

/**
 * Defaults give an invalid, idle state with a blank item, no modifiers, no currency and quantity
 * one.
 */
data class MenuItemViewState(
    val isValid: Boolean = false,
    val isLoading: Boolean = false,
    val menuItem: MenuItem = MenuItem(),
    val modifiers: List<OnlineOrderingMenuItemUiState> = emptyList(),
    val currency: CurrencyType = CurrencyType.NOTHING,
    val quantity: Int = 1
) : State
