/*
 * Adapts an untyped source flow into UpdateAvailableOrderTypes results by collecting it through
 * AvailableOrderTypesCollector.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AvailableOrderTypesFlow(private val src: Flow<*>) : Flow<Result<MenuEffect.UpdateAvailableOrderTypes>> {

    override suspend fun collect(collector: FlowCollector<Result<MenuEffect.UpdateAvailableOrderTypes>>) {
        // Each collect call builds its own adapter, so separate collectors share no state.
        val availableOrderTypesCollector = AvailableOrderTypesCollector<Any?>(collector)
        src.collect(availableOrderTypesCollector)
    }
}
