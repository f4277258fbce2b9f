/*
 * Passes a list of user order entities unchanged to the repository's online ordering cache for
 * insertion.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.UserOrderEntity

internal class UserOrdersInserter(
    private val repository: OnlineOrderingRepositoryImpl,
) {
    suspend operator fun invoke(list: List<UserOrderEntity>) {
        repository.onlineOrderingCache.insertUserOrders(list)
    }
}
