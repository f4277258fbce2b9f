/*
 * Holds the orders screen state, which starts out loading with no orders.
 */
package com.taltenex.online_ordering.ui.orders

import com.taltenex.base.pattern.State
import com.taltenex.online_ordering.ui.component.molecule.OrderItemModel

data class OrdersViewState(
    val isLoading: Boolean = true,
    val orders: List<OrderItemModel> = emptyList()
) : State {
    /**
     * This is true only after loading ends with an empty list, so no empty state shows while
     * loading.
     */
    val hasNoOrders = orders.isEmpty() && !isLoading
}
