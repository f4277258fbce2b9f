package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts each cached menu item through the source's mapper, emitting one entity per non-null
 * upstream value in the same order.
 */
internal class MenuItemCollector<T> constructor(
  private val collector: FlowCollector<OnlineOrderingMenuItemEntity>,
  private val source: OnlineOrderingCacheDataSource
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value == null) return
    source.cachedOnlineOrderingMenuItemMapper.mapToEntity(value as CachedOnlineOrderingMenuItem)
      .let {
        collector.emit(it)
      }
  }
}
