/*
 * Exposes an untyped source flow as UpdateCurrency results: each collect routes the source's
 * values through a new CurrencyCollector, which does the cast and the wrapping.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class CurrencyFlow(private val src: Flow<*>) : Flow<Result<MenuEffect.UpdateCurrency>> {

    override suspend fun collect(collector: FlowCollector<Result<MenuEffect.UpdateCurrency>>) {
        val currencyCollector = CurrencyCollector<Any?>(collector)
        src.collect(currencyCollector)
    }

}
