package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.data.entity.online_ordering.UserOrderEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each cached user-orders value to a UserOrderEntity and emits it downstream, one entity per
 * non-null upstream value.
 */
internal class LatestPendingOrCompletedOrderCollector<T> constructor(
  private val collector: FlowCollector<UserOrderEntity>,
  private val source: OnlineOrderingCacheDataSource
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value == null) return
    source.cachedUserOrdersMapper.mapToEntity(value as CachedUserOrders).let {
      collector.emit(it)
    }
  }
}
