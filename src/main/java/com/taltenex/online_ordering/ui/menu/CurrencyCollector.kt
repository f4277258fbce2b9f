/*
 * Turns each upstream CurrencyType value into an UpdateCurrency effect and forwards it through
 * toResult to the wrapped collector.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result
import com.taltenex.core.extension.toResult
import com.taltenex.ui_common.component.molecule.CurrencyType

import kotlinx.coroutines.flow.FlowCollector

internal class CurrencyCollector<T>(private val collector: FlowCollector<Result<MenuEffect.UpdateCurrency>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a CurrencyType throws ClassCastException here.
        collector.emit(MenuEffect.UpdateCurrency((value as CurrencyType)).toResult())
    }

}
