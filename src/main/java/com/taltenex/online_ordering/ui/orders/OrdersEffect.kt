/*
 * Effects handed to the orders reducer: back and order presses carrying the pressed id, plus
 * loaded order models.
 */
package com.taltenex.online_ordering.ui.orders

import com.taltenex.base.pattern.Effect
import com.taltenex.online_ordering.ui.component.molecule.OrderItemModel

internal sealed class OrdersEffect : Effect {
    object BackPressed : OrdersEffect()
    data class OrderPressed(val orderId: Int) : OrdersEffect()
    data class Init(val orders: List<OrderItemModel>) : OrdersEffect()
}
