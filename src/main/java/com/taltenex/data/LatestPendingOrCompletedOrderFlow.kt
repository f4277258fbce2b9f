package com.taltenex.data

import kotlinx.coroutines.flow.FlowCollector
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder

/**
 * A Flow wrapper that collects from the latest pending or completed order flow
 * and maps [UserOrderEntity]s to [OnlineOrderingUserOrder] using the repository's
 * user order mapper.
 *
 * @property flow Upstream Flow emitting `Any?` values (expected to be UserOrderEntity).
 * @property repository The OnlineOrderingRepositoryImpl used for mapping entities.
 */
class LatestPendingOrCompletedOrderFlow(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val repository: OnlineOrderingRepositoryImpl
) : kotlinx.coroutines.flow.Flow<OnlineOrderingUserOrder> {

    /**
     * Collects the upstream flow and emits mapped orders.
     * Delegates to an inner collector to handle mapping.
     */
    override suspend fun collect(collector: FlowCollector<OnlineOrderingUserOrder>) {
        // Each collect call starts a new upstream collection with its own collector, so the
        // mapping runs once per emission per subscriber.
        flow.collect(LatestPendingOrCompletedOrderCollector(collector, repository))
    }
}
