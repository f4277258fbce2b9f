/*
 * Given Unit, returns the repository cache's venues for the stored search query and category as a
 * flow of Result-wrapped domain lists.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues

class OnlineOrderingVenuesQuery(
    private val repository: OnlineOrderingRepositoryImpl,
    private val searchQuery: String,
    private val category: String
) : Function1<Unit, kotlinx.coroutines.flow.Flow<Result<List<OnlineOrderingVenues>>>> {
    override fun invoke(it: Unit): kotlinx.coroutines.flow.Flow<Result<List<OnlineOrderingVenues>>> {
        // The cache is asked for a new flow on each invoke. Widening the type to Result is allowed
        // because Flow is covariant, and every emission is a Result.Success.
        return OnlineOrderingVenuesFlow(
            flow = repository.onlineOrderingCache.getOnlineOrderingVenues(
                searchQuery,
                category
            ),
            repository = repository
        )
    }
}
