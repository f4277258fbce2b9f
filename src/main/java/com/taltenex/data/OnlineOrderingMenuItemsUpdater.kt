/*
 * Stores menu items in the repository's online ordering cache, first dropping every entry whose
 * active flag is false.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity

internal class OnlineOrderingMenuItemsUpdater(private val repository: OnlineOrderingRepositoryImpl) {

    suspend operator fun invoke(entries: List<OnlineOrderingMenuItemEntity>) {
        repository.onlineOrderingCache.insertMenuItems(entries.filter { it.active })
    }
}
