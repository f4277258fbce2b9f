/*
 * User actions and the initial load request that the orders view model turns into effects.
 */
package com.taltenex.online_ordering.ui.orders

import com.taltenex.base.pattern.Intent

internal sealed class OrdersIntent : Intent {
    object BackPressed : OrdersIntent()
    data class OrderPressed(val orderId: Int) : OrdersIntent()
    object Init : OrdersIntent()
}
