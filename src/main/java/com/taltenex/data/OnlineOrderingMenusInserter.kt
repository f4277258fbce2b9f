/*
 * Forwards a batch of menu entities unchanged to the online ordering cache that the repository
 * holds.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuEntity

internal class OnlineOrderingMenusInserter(
    private val repository: OnlineOrderingRepositoryImpl,
) {
    suspend operator fun invoke(list: List<OnlineOrderingMenuEntity>) {
        repository.onlineOrderingCache.insertVenueMenus(list)
    }
}
