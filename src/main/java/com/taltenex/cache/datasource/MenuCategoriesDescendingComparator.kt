/*
 * Sorts cached menu items so that the highest ord comes first.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem

import java.util.Comparator

import kotlin.comparisons.compareValues

/**
 * Orders menu items by descending ord.
 */
internal class MenuCategoriesDescendingComparator<T> : Comparator<T> {
  /**
   * Swapping the arguments reverses the natural order. For example, ords 3 and 5 give a positive
   * result, so 5 sorts before 3.
   */
  override fun compare(menuItem: T, menuItem2: T): Int = compareValues(
    (menuItem2 as CachedOnlineOrderingMenuItem).ord,
    (menuItem as CachedOnlineOrderingMenuItem).ord
  )
}
