/*
 * Turns each orders effect into a new OrdersViewState by copying the current state, and passes
 * only that state to ReduceResult.
 */
package com.taltenex.settings.ui.orders

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class OrdersReducer :
    Reducer<OrdersViewState, OrdersEffect, OrdersSideEffect>() {

    /**
     * Only Init clears showLoading, so a button change that arrives before Init leaves the items
     * unchanged and loading still showing.
     */
    override suspend fun reduce(
        state: OrdersViewState,
        effect: OrdersEffect
    ): ReduceResult<OrdersViewState, OrdersSideEffect> =
        when (effect) {
            is OrdersEffect.Init ->
                ReduceResult(
                    state.copy(
                        orderButtonState = effect.orderButtonState,
                        orderItemModels = effect.orderItemModels,
                        showLoading = false
                    )
                )
            is OrdersEffect.UpdateOrderButtonState ->
                ReduceResult(state.copy(orderButtonState = effect.orderButtonState))
        }
}
