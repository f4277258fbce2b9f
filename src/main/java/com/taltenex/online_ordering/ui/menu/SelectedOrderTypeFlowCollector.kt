/*
 * Turns each upstream value into an UpdateSelectedOrderType effect, wraps it as a successful
 * Result and forwards it downstream.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result
import com.taltenex.core.extension.toResult
import com.taltenex.online_ordering.enums.OrderType

import kotlinx.coroutines.flow.FlowCollector

class SelectedOrderTypeFlowCollector<T>(
    private val collector: FlowCollector<Result.Success<MenuEffect.UpdateSelectedOrderType>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(
            value = MenuEffect.UpdateSelectedOrderType(
                OrderType.fromInt((value as Number).toInt())
            ).toResult()
        )
    }
}
