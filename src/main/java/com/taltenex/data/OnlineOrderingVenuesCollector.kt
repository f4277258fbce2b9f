/*
 * Turns each emitted list of venue entities into one Result.Success holding the mapped domain
 * venues, with the same order and size.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues

class OnlineOrderingVenuesCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Result.Success<List<OnlineOrderingVenues>>>,
    private val repository: OnlineOrderingRepositoryImpl
) : kotlinx.coroutines.flow.FlowCollector<List<OnlineOrderingVenuesEntity>> {
    override suspend fun emit(value: List<OnlineOrderingVenuesEntity>) {
        // An empty upstream list still yields Result.Success with an empty list, and this
        // collector never emits a failure.
        collector.emit(
            Result.Success(
                value.map {
                    repository.onlineOrderingVenuesMapper.invoke(it)
                }
            )
        )
    }
}
