/*
 * Adapts a flow of raw order-type integers into a flow of successful UpdateSelectedOrderType
 * effects by wrapping each downstream collector.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedOrderTypeFlow(
    private val flow: Flow<Int>
) : Flow<Result.Success<MenuEffect.UpdateSelectedOrderType>> {

    override suspend fun collect(
        collector: FlowCollector<Result.Success<MenuEffect.UpdateSelectedOrderType>>
    ) {
        // Each collect call subscribes to the upstream flow with a new wrapping collector, and
        // nothing is cached between collections.
        flow.collect(
            SelectedOrderTypeFlowCollector(
                collector = collector
            )
        )
    }
}
