/*
 * Exposes a flow of cached currency types as a flow of domain currency types by wrapping each
 * downstream collector in VenueCurrencyFlowCollector.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.enums.CachedCurrencyType
import com.taltenex.data.enums.EmbargoCurrencyType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VenueCurrencyFlow(
    private val flow: Flow<CachedCurrencyType>,
    private val source: OnlineOrderingCacheDataSource
) : Flow<EmbargoCurrencyType> {
    override suspend fun collect(collector: FlowCollector<EmbargoCurrencyType>) {
        // Each collect call starts a new collection of the wrapped flow.
        flow.collect(VenueCurrencyFlowCollector(collector, source))
    }
}
