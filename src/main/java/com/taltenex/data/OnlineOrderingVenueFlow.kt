/*
 * Exposes a nullable venue entity flow as a nullable domain venue flow. Each collect wraps the
 * caller's collector in an OnlineOrderingVenueCollector, so null entries reach downstream as null.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuesEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues

class OnlineOrderingVenueFlow(
    private val flow: kotlinx.coroutines.flow.Flow<OnlineOrderingVenuesEntity?>,
    private val repository: OnlineOrderingRepositoryImpl
) : kotlinx.coroutines.flow.Flow<OnlineOrderingVenues?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<OnlineOrderingVenues?>) {
        return flow.collect(OnlineOrderingVenueCollector(collector, repository))
    }
}
