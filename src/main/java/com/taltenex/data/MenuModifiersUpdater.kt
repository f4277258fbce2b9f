/*
 * Stores menu item modifier entities in the repository's online ordering cache, passing the whole
 * list through without filtering.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemModifierEntity

internal class MenuModifiersUpdater(private val repository: OnlineOrderingRepositoryImpl) {

    suspend operator fun invoke(entries: List<OnlineOrderingMenuItemModifierEntity>) {
        repository.onlineOrderingCache.insertMenuItemModifiers(entries)
    }
}
