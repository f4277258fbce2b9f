/*
 * Intents for the orders screen: an initial load and a change of order button state.
 */
package com.taltenex.settings.ui.orders

import com.taltenex.base.pattern.Intent

sealed class OrdersIntent : Intent {
    object Init : OrdersIntent()
    class OrderButtonStateChanged(val orderButtonState: OrderButtonState) : OrdersIntent()
}
