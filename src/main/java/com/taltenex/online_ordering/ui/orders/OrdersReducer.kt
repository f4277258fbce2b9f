/*
 * Turns each orders effect into a new state and an optional side effect. Init swaps in the loaded
 * orders without a side effect, while back and order presses keep the state and pass on a matching
 * side effect.
 */
package com.taltenex.online_ordering.ui.orders

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import timber.log.Timber

internal class OrdersReducer : Reducer<OrdersViewState, OrdersEffect, OrdersSideEffect>() {
    override suspend fun reduce(
        state: OrdersViewState,
        effect: OrdersEffect
    ): ReduceResult<OrdersViewState, OrdersSideEffect> {
        Timber.e("Reducing $effect")
        return when (effect) {
            is OrdersEffect.Init -> {
                Timber.e(effect.orders.toString())
                // Positional copy sets the first property to false and the second to the list, so
                // it depends on OrdersViewState's parameter order.
                ReduceResult(state.copy(false, effect.orders))
            }
            is OrdersEffect.BackPressed -> ReduceResult(state, OrdersSideEffect.BackPressed)

            is OrdersEffect.OrderPressed -> ReduceResult(
                state,
                OrdersSideEffect.OrderPressed(effect.orderId)
            )
        }
    }
}
