/*
 * Adapts a flow of integers into a flow of successful OnSpecialOfferChanged effects, leaving the
 * conversion of each value to SpecialOffersFlowCollector.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialOffersFlow(
    private val flow: Flow<Int>
) : Flow<Result.Success<MenuEffect.OnSpecialOfferChanged>> {

    override suspend fun collect(
        collector: FlowCollector<Result.Success<MenuEffect.OnSpecialOfferChanged>>
    ) {
        // Suspends until the upstream flow completes, and cancelling the caller cancels this
        // collection.
        flow.collect(
            SpecialOffersFlowCollector(
                collector = collector
            )
        )
    }
}
