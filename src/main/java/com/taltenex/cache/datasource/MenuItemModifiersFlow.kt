/*
 * Wraps a flow of nullable modifier lists so that every list reaching the collector has been
 * ordered against a fixed list of modifier ids, through MenuItemModifiersCollector and the
 * source's orderBy.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierWithItems

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * modifierIds is captured once at construction and reused for every collection and every emitted
 * list.
 */
internal class MenuItemModifiersFlow constructor(
  private val flow: Flow<List<CachedOnlineOrderingModifierWithItems>?>,
  private val source: OnlineOrderingCacheDataSource,
  private val modifierIds: List<Long>
) : Flow<List<CachedOnlineOrderingModifierWithItems>> {
  override suspend fun collect(collector: FlowCollector<List<CachedOnlineOrderingModifierWithItems>>) {
    flow.collect(
      collector = MenuItemModifiersCollector(
        collector = collector,
        source = source,
        modifierIds = modifierIds
      )
    )
  }
}
