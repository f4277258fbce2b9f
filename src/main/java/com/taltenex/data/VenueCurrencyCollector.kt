/*
 * Converts each EmbargoCurrencyType received into a currency string through getCurrency and emits
 * that string to the wrapped collector.
 */
package com.taltenex.data

import com.taltenex.data.enums.EmbargoCurrencyType
import com.taltenex.data.enums.getCurrency

import kotlinx.coroutines.flow.FlowCollector

class VenueCurrencyCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<EmbargoCurrencyType> {

    override suspend fun emit(value: EmbargoCurrencyType) {
        val currency = getCurrency(value)
        collector.emit(currency)
    }
}
