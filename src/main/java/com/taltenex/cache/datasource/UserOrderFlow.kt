/*
 * Exposes a flow of nullable cached user orders as a flow of nullable order entities by wrapping
 * each downstream collector in UserOrderFlowCollector.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.data.entity.online_ordering.UserOrderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserOrderFlow(
    private val flow: Flow<CachedUserOrders?>,
    private val source: OnlineOrderingCacheDataSource
) : Flow<UserOrderEntity?> {
    override suspend fun collect(collector: FlowCollector<UserOrderEntity?>) {
        // Each collect call subscribes to the wrapped flow again.
        flow.collect(UserOrderFlowCollector(collector, source))
    }
}
