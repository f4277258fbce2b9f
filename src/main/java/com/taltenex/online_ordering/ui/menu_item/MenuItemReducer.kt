/*
 * Maps each MenuItemEffect to a new MenuItemViewState by copying only the fields that effect
 * changes into the incoming state. All other fields pass through untouched. BasketItemSaved is the
 * only effect that emits a side effect, and it leaves the state unchanged.
 */
package com.taltenex.online_ordering.ui.menu_item

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class MenuItemReducer : Reducer<MenuItemViewState, MenuItemEffect, MenuItemSideEffect>() {
    override suspend fun reduce(
        state: MenuItemViewState,
        effect: MenuItemEffect
    ): ReduceResult<MenuItemViewState, MenuItemSideEffect> {
        // The when is exhaustive over the sealed class, so a new effect subtype will not compile
        // until it has a branch here.
        return when (effect) {
            is MenuItemEffect.Init -> ReduceResult(
                state.copy(
                    menuItem = effect.menuItem,
                    modifiers = effect.modifiers
                )
            )
            is MenuItemEffect.UpdateMenuItems -> ReduceResult(
                state.copy(
                   modifiers = effect.list
                )
            )
            is MenuItemEffect.UpdateValidationStatus -> ReduceResult(
                state.copy(
                    isValid = effect.isValid
                )
            )
            is MenuItemEffect.UpdateCurrency -> ReduceResult(
                state.copy(
                    currency = effect.currency
                )
            )
            // Steps down from the quantity in the given state, so 2 becomes 1. This branch sets no
            // floor, so 0 becomes -1.
            MenuItemEffect.DecreaseQuantity -> ReduceResult(
                state.copy(
                    quantity = state.quantity - 1
                )
            )
            MenuItemEffect.IncreaseQuantity -> ReduceResult(
                state.copy(
                    quantity = state.quantity + 1
                )
            )
            // State is returned as is, and the second ReduceResult argument carries the one-off
            // navigation event.
            MenuItemEffect.BasketItemSaved -> ReduceResult(
                state,
                MenuItemSideEffect.OnNavigateUp
            )
            is MenuItemEffect.UpdateQuantity -> ReduceResult(
                state.copy(
                    quantity = effect.quantity
                )
            )
        }
    }

}
