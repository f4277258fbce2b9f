/*
 * Outputs the reducer emits for back and order presses; OrderPressed keeps the pressed order id.
 */
package com.taltenex.online_ordering.ui.orders

import com.taltenex.base.pattern.SideEffect

internal sealed class OrdersSideEffect : SideEffect {
    object BackPressed : OrdersSideEffect()
    data class OrderPressed(val orderId: Int) : OrdersSideEffect()
}
