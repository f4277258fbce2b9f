/*
 * Converts each cached currency type it receives into the domain currency type with the source's
 * mapper and emits it downstream.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.enums.CachedCurrencyType
import com.taltenex.data.enums.EmbargoCurrencyType
import kotlinx.coroutines.flow.FlowCollector

class VenueCurrencyFlowCollector(
    private val collector: FlowCollector<EmbargoCurrencyType>,
    private val source: OnlineOrderingCacheDataSource
) : FlowCollector<CachedCurrencyType> {
    override suspend fun emit(value: CachedCurrencyType) {
        // The conversion calls mapFromEntity, the direction named for the cached type here.
        val result = source.cachedCurrencyTypeMapper.mapFromEntity(value)
        collector.emit(result)
    }
}
