/*
 * Maps each nullable venue entity to a nullable domain venue and forwards it to the wrapped
 * collector.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues

class OnlineOrderingVenueCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<OnlineOrderingVenues?>,
    private val repository: OnlineOrderingRepositoryImpl
) : kotlinx.coroutines.flow.FlowCollector<OnlineOrderingVenuesEntity?> {
    override suspend fun emit(value: OnlineOrderingVenuesEntity?) {
        // A null entity is forwarded as null instead of being skipped, so downstream can see that
        // no venue is present.
        collector.emit(value?.let { repository.onlineOrderingVenuesMapper.invoke(it) })
    }
}
