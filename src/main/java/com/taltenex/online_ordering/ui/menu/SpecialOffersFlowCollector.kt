/*
 * Wraps each emitted number in an OnSpecialOfferChanged effect as a successful Result before
 * passing it downstream.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result
import com.taltenex.core.extension.toResult

import kotlinx.coroutines.flow.FlowCollector

class SpecialOffersFlowCollector<T>(
    private val collector: FlowCollector<Result.Success<MenuEffect.OnSpecialOfferChanged>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(
            value = MenuEffect.OnSpecialOfferChanged(
                (value as Number).toInt()
            ).toResult()
        )
    }
}
