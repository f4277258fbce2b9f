/*
 * Adds a second key to any comparator of cached menu items. The wrapped result stands unless it is
 * zero, and then ascending id decides.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Breaks ties of the wrapped comparator by ascending menu item id.
 */
internal class MenuCategoriesThenByComparator<T> constructor(
  private val comparator: Comparator<T>
) : Comparator<T> {
  override fun compare(
    menuItem: T,
    menuItem2: T
  ): Int = comparator.compare(menuItem, menuItem2).let { result ->
    if (result == 0)
      // For example, two items with equal rank and ids 7 and 4 give a positive result, so id 4
      // sorts first.
      compareValues(
        (menuItem as CachedOnlineOrderingMenuItem).id,
        (menuItem2 as CachedOnlineOrderingMenuItem).id
      )
    else
      result
  }
}
