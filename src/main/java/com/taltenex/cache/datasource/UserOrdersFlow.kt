/*
 * Exposes a flow of cached user order lists as a flow of order entity lists by wrapping each
 * downstream collector in UserOrdersFlowCollector.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.data.entity.online_ordering.UserOrderEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserOrdersFlow(
    private val flow: Flow<List<CachedUserOrders>>,
    private val source: OnlineOrderingCacheDataSource
) : Flow<List<UserOrderEntity>> {
    override suspend fun collect(collector: FlowCollector<List<UserOrderEntity>>) {
        // Each collect call starts a new collection of the wrapped flow.
        flow.collect(UserOrdersFlowCollector(collector, source))
    }
}
