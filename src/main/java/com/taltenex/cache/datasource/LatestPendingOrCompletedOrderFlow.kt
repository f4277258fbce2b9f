/*
 * Adapts a flow of nullable cached user orders into a flow of UserOrderEntity. Each collection
 * goes through LatestPendingOrCompletedOrderCollector, which drops nulls and maps the rest with
 * the source's mapper.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.data.entity.online_ordering.UserOrderEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LatestPendingOrCompletedOrderFlow constructor(
  private val flow: Flow<CachedUserOrders?>,
  private val source: OnlineOrderingCacheDataSource
) : Flow<UserOrderEntity> {
  override suspend fun collect(collector: FlowCollector<UserOrderEntity>) {
    // Each call to collect starts a new upstream collection with a new wrapping collector.
    flow.collect(
      collector = LatestPendingOrCompletedOrderCollector(
        collector = collector,
        source = source
      )
    )
  }
}
