/*
 * Maps each nullable venues value through the source's venues mapper and emits the result. A null
 * is passed on as a null emission rather than dropped.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.model.OnlineOrderingVenues
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity

import kotlinx.coroutines.flow.FlowCollector

internal class OnlineOrderingVenueCollector<T> constructor(
  private val collector: FlowCollector<OnlineOrderingVenuesEntity?>,
  private val source: OnlineOrderingCacheDataSource
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    (value as OnlineOrderingVenues?)?.let {
      // The mapper runs only for non-null values. For a null, the safe call skips it, and the
      // outer let emits null.
      source.cachedOnlineOrderingVenuesMapper.map(it)
    }.let {
      collector.emit(it)
    }
  }
}
