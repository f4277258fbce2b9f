/*
 * Effects are the state changes MenuItemReducer applies to MenuItemViewState, and each subtype
 * carries only the data its reducer branch copies into the state.
 */
package com.taltenex.online_ordering.ui.menu_item

import com.taltenex.base.pattern.Effect
import com.taltenex.online_ordering.ui.component.molecule.MenuItem
import com.taltenex.ui_common.component.molecule.CurrencyType

sealed class MenuItemEffect : Effect {
    data class Init(val menuItem: MenuItem, val modifiers: List<OnlineOrderingMenuItemUiState>) :
        MenuItemEffect()

    data class UpdateMenuItems(val list: List<OnlineOrderingMenuItemUiState>) : MenuItemEffect()

    data class UpdateValidationStatus(val isValid: Boolean) : MenuItemEffect()

    data class UpdateCurrency(val currency: CurrencyType) : MenuItemEffect()

    /**
     * The step effects carry no value, so the reducer moves the quantity already in state by one.
     */
    object DecreaseQuantity : MenuItemEffect()

    object IncreaseQuantity : MenuItemEffect()

    object BasketItemSaved : MenuItemEffect()

    /**
     * Unlike the step effects, this replaces the quantity outright with the given value.
     */
    data class UpdateQuantity(val quantity: Int) : MenuItemEffect()
}
