/*
 * Hands a list of reorder entities straight to the repository cache's update, with no mapping or
 * filtering on the way.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderEntity

internal class ReordersUpdater constructor(
    private val repository: OnlineOrderingRepositoryImpl
) {
    suspend operator fun invoke(response: List<OnlineOrderingReorderEntity>) =
        repository.onlineOrderingCache.updateReorders(response)

}
