/*
 * Turns a flow of nullable cached menu items into a flow of OnlineOrderingMenuItemEntity. Each
 * upstream value goes to MenuItemCollector, which skips nulls and maps the rest with the source's
 * mapper.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MenuItemFlow constructor(
  private val flow: Flow<CachedOnlineOrderingMenuItem?>,
  private val source: OnlineOrderingCacheDataSource
) : Flow<OnlineOrderingMenuItemEntity> {
  override suspend fun collect(collector: FlowCollector<OnlineOrderingMenuItemEntity>) {
    // Every collect call wraps the downstream collector in a new MenuItemCollector.
    flow.collect(
      collector = MenuItemCollector(
        collector = collector,
        source = source
      )
    )
  }
}
