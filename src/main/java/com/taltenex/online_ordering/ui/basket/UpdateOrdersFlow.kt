/*
 * Exposes a Result<Unit> source as a flow of basket effects by collecting it through
 * UpdateOrdersCollector.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateOrdersFlow(
    private val source: Flow<Result<Unit>>,
    private val found: Ref.BooleanRef,
    private val orderId: Int
) : Flow<Result<out BasketEffect>> {
    override suspend fun collect(collector: FlowCollector<Result<out BasketEffect>>) {
        // Every collect reuses one found ref, so once receipt navigation has happened, later
        // collections yield Nothing.
        source.collect(UpdateOrdersCollector(collector, found, orderId))
    }
}
