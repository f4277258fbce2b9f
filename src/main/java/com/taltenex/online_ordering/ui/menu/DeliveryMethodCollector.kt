/*
 * Forwards each upstream Int delivery method as an UpdateDeliveryMethod effect wrapped by
 * toResult. A value that is not an Int throws ClassCastException at the cast.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result
import com.taltenex.core.extension.toResult

import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryMethodCollector<T>(private val collector: FlowCollector<Result<MenuEffect.UpdateDeliveryMethod>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(MenuEffect.UpdateDeliveryMethod((value as Int)).toResult())
    }

}
