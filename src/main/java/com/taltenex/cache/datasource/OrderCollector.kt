/*
 * Maps each non-null cached user orders value to a UserOrderEntity with the source's mapper and
 * emits it. A null upstream value gives no emission.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.data.entity.online_ordering.UserOrderEntity

import kotlinx.coroutines.flow.FlowCollector

internal class OrderCollector<T> constructor(
  private val collector: FlowCollector<UserOrderEntity>,
  private val source: OnlineOrderingCacheDataSource
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Because of this early return, downstream receives nothing for a null and never gets a null
    // entity.
    if (value == null) return
    source.cachedUserOrdersMapper.mapToEntity(value as CachedUserOrders).let {
      collector.emit(it)
    }
  }
}
