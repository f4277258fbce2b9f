/*
 * Reads the cached reorders from the repository and maps each one to a domain reorder every time
 * the loader is invoked.
 */
package com.taltenex.data

import com.taltenex.domain.model.online_ordering.OnlineOrderingReorder

internal class ReordersLoader constructor(
    private val repository: OnlineOrderingRepositoryImpl
) {
    suspend operator fun invoke(): List<OnlineOrderingReorder> =
        repository.onlineOrderingCache.getReorders().map { repository.onlineOrderingReorderMapper.invoke(it) }
}
