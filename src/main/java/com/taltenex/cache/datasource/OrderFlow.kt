/*
 * Converts a flow of nullable cached user orders into a flow of UserOrderEntity. It collects
 * upstream through OrderCollector, which drops nulls and maps each remaining value.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.data.entity.online_ordering.UserOrderEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OrderFlow constructor(
  private val flow: Flow<CachedUserOrders?>,
  private val source: OnlineOrderingCacheDataSource
) : Flow<UserOrderEntity> {
  override suspend fun collect(collector: FlowCollector<UserOrderEntity>) {
    // Each collect call starts a fresh upstream collection.
    flow.collect(
      collector = OrderCollector(
        collector = collector,
        source = source
      )
    )
  }
}
