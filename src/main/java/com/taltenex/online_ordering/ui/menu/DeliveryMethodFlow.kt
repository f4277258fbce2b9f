/*
 * Presents an untyped source flow as UpdateDeliveryMethod results. The source is collected only
 * when this flow's collect is called, and each call builds its own DeliveryMethodCollector.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DeliveryMethodFlow(private val src: Flow<*>) : Flow<Result<MenuEffect.UpdateDeliveryMethod>> {

    override suspend fun collect(collector: FlowCollector<Result<MenuEffect.UpdateDeliveryMethod>>) {
        val deliveryMethodCollector = DeliveryMethodCollector<Any?>(collector)
        src.collect(deliveryMethodCollector)
    }
}
