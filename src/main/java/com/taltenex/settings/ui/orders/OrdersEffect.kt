/*
 * Effects the orders reducer applies: Init replaces the button state and items and ends loading,
 * while UpdateOrderButtonState changes only the button.
 */
package com.taltenex.settings.ui.orders

import com.taltenex.base.pattern.Effect

sealed class OrdersEffect : Effect {
    class Init(
        val orderButtonState: OrderButtonState,
        val orderItemModels: List<OrderItemModel>
    ) : OrdersEffect()

    class UpdateOrderButtonState(val orderButtonState: OrderButtonState) : OrdersEffect()
}
