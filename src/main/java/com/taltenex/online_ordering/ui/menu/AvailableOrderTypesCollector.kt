/*
 * Maps each upstream list of order type ids to OrderType values and forwards them as one
 * UpdateAvailableOrderTypes effect to the wrapped collector.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result
import com.taltenex.core.extension.toResult
import com.taltenex.online_ordering.enums.OrderType

import kotlinx.coroutines.flow.FlowCollector

internal class AvailableOrderTypesCollector<T>(private val collector: FlowCollector<Result<MenuEffect.UpdateAvailableOrderTypes>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Upstream emits the raw order type ids
        val availableOrderTypes = (value as List<*>).map {
            OrderType.fromInt(it as Int)
        }
        collector.emit(MenuEffect.UpdateAvailableOrderTypes(availableOrderTypes).toResult())
    }

}
