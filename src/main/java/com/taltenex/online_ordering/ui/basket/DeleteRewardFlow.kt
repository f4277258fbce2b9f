/*
 * Turns a flow of successful reward deletions into a flow of basket effects by re-preparing the
 * payment request after each deletion.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteRewardFlow(
    private val flow: Flow<Result.Success<*>>,
    private val model: BasketViewModel,
) : Flow<Result<BasketEffect>> {
    override suspend fun collect(collector: FlowCollector<Result<BasketEffect>>) {
        // Every collect call builds a new DeleteRewardCollector around the downstream collector
        // and re-collects the upstream flow.
        flow.collect(DeleteRewardCollector(collector = collector, model = model))
    }
}
