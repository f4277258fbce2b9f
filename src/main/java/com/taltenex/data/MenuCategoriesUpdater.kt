/*
 * Writes the given menu category entities into the repository's online ordering cache as they are,
 * with no filtering.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuCategoryEntity

internal class MenuCategoriesUpdater(private val repository: OnlineOrderingRepositoryImpl) {

    suspend operator fun invoke(entries: List<OnlineOrderingMenuCategoryEntity>) {
        repository.onlineOrderingCache.insertMenuCategories(entries)
    }
}
