package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that maps upstream lists of [OnlineOrderingVenuesEntity]
 * into domain-level [OnlineOrderingVenues] wrapped in [Result.Success].
 *
 * It mirrors the upstream flow item-for-item and delegates mapping to the
 * repository's venues mapper.
 *
 * @property flow Upstream Flow emitting List<OnlineOrderingVenuesEntity>.
 * @property repository The OnlineOrderingRepositoryImpl used for mapping entities.
 */
class OnlineOrderingVenuesFlow(
    private val flow: kotlinx.coroutines.flow.Flow<List<OnlineOrderingVenuesEntity>>,
    private val repository: OnlineOrderingRepositoryImpl
) : kotlinx.coroutines.flow.Flow<Result.Success<List<OnlineOrderingVenues>>> {

    /**
     * Collects the upstream flow and emits a Result.Success wrapping each mapped list.
     */
    override suspend fun collect(collector: FlowCollector<Result.Success<List<OnlineOrderingVenues>>>) {
        // Each upstream list becomes exactly one Success; this flow never emits an error Result.
        flow.collect(OnlineOrderingVenuesCollector(collector, repository))
    }
}
