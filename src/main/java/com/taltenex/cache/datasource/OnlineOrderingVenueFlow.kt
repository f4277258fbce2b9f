/*
 * Exposes a flow of nullable venue entities built from a flow of nullable cached venues. Each
 * collect call subscribes upstream through an OnlineOrderingVenueCollector, so every upstream
 * value, null included, gives one downstream value.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.model.OnlineOrderingVenues
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnlineOrderingVenueFlow constructor(
  private val flow: Flow<OnlineOrderingVenues?>,
  private val source: OnlineOrderingCacheDataSource
) : Flow<OnlineOrderingVenuesEntity?> {
  override suspend fun collect(collector: FlowCollector<OnlineOrderingVenuesEntity?>) {
    flow.collect(
      collector = OnlineOrderingVenueCollector(
        collector = collector,
        source = source
      )
    )
  }
}
