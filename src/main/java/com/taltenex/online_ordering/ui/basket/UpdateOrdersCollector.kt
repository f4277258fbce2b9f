/*
 * Turns each Result<Unit> from upstream into a basket effect for the downstream collector, using
 * the caller-owned found flag to carry state across emissions.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result
import com.taltenex.core.extension.map
import com.taltenex.core.extension.suspendMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrdersCollector<T>(
    private val downstream: FlowCollector<Result<out BasketEffect>>,
    private val found: Ref.BooleanRef,
    private val orderId: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Navigates to the receipt until a non-Nothing effect has been emitted once.
        downstream.emit((value as Result<Unit>)
            .suspendMap {
                if (!found.element) {
                    BasketEffect.NavigateToReceipt(orderId)
                } else {
                    BasketEffect.Nothing
                }
            }
            .map {
                // Marking found here, after the effect is chosen, makes every later value map to
                // Nothing.
                if (BasketEffect.Nothing != it) found.element = true
                it
            })
    }
}
