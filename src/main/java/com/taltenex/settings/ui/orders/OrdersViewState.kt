/*
 * Orders screen state. It defaults to DELIVERY, no items and loading shown.
 */
package com.taltenex.settings.ui.orders

import com.taltenex.base.pattern.State

data class OrdersViewState(
    val orderButtonState: OrderButtonState = OrderButtonState.DELIVERY,
    val orderItemModels: List<OrderItemModel> = emptyList(),
    val showLoading: Boolean = true
) : State
