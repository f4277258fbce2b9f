/*
 * Sits between a cached order list flow and its consumer, turning each emitted list into entities
 * before passing it downstream.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.data.entity.online_ordering.UserOrderEntity
import kotlinx.coroutines.flow.FlowCollector

class UserOrdersFlowCollector(
    private val collector: FlowCollector<List<UserOrderEntity>>,
    private val source: OnlineOrderingCacheDataSource
) : FlowCollector<List<CachedUserOrders>> {
    override suspend fun emit(value: List<CachedUserOrders>) {
        // An empty list maps to an empty list and is still emitted.
        val result = value.toUserOrderEntities()
        collector.emit(result)
    }

    /**
     * Uses the mapper held by the shared data source, so conversion follows whatever that source
     * supplies.
     */
    private fun List<CachedUserOrders>.toUserOrderEntities() = map {
        source.cachedUserOrdersMapper.mapToEntity(it)
    }
}
