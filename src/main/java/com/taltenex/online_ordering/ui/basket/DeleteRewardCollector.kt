/*
 * Maps each successful reward-deletion result to a freshly prepared payment request from the view
 * model.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteRewardCollector<T>(
    private val collector: FlowCollector<Result<BasketEffect>>,
    private val model: BasketViewModel,
) : FlowCollector<T> {
    /**
     * Elements that are not Result.Success fail the cast. Each success triggers one
     * preparePaymentRequest call, and that call's result is emitted.
     */
    override suspend fun emit(value: T) {
        (value as Result.Success<*>).let {
            collector.emit(model.preparePaymentRequest())
        }
    }

}
