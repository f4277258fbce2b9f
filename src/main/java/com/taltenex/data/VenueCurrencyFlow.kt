/*
 * Presents a Flow<EmbargoCurrencyType> as a Flow<String>, where each collect starts a new
 * collection of the source and maps it through VenueCurrencyCollector.
 */
package com.taltenex.data

import com.taltenex.data.enums.EmbargoCurrencyType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VenueCurrencyFlow(private val flow: Flow<EmbargoCurrencyType>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(VenueCurrencyCollector(collector))
    }
}
