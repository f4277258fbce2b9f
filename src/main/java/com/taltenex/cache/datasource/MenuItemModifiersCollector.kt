/*
 * Reorders each emitted list of cached modifiers with their items by the given modifier ids, using
 * the source's orderBy, and passes the result downstream.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierWithItems

import kotlinx.coroutines.flow.FlowCollector

internal class MenuItemModifiersCollector<T> constructor(
  private val collector: FlowCollector<List<CachedOnlineOrderingModifierWithItems>>,
  private val source: OnlineOrderingCacheDataSource,
  private val modifierIds: List<Long>
) : FlowCollector<T> {
  /**
   * Each upstream list gives exactly one downstream emission, and the same modifierIds apply to
   * every list.
   */
  override suspend fun emit(value: T) {
    source.orderBy(
      value as List<CachedOnlineOrderingModifierWithItems>,
      modifierIds
    ).let {
      collector.emit(it)
    }
  }
}
