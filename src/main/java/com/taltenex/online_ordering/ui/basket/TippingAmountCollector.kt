/*
 * Converts tipping-amount responses into successful UpdateTippingAmount effects for the downstream
 * collector.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result
import com.taltenex.core.extension.toResult
import com.taltenex.online_ordering.domain.usecase.GetSelectedTippingAmountUseCase
import kotlinx.coroutines.flow.FlowCollector

internal class TippingAmountCollector<T>(
        private val collector: FlowCollector<Result.Success<BasketEffect.UpdateTippingAmount>>,
                                        ) : FlowCollector<T> {
    /**
     * The value is cast to GetSelectedTippingAmountUseCase.Response. Its entered amount and
     * tipping flag are copied into the effect, which toResult wraps because the collector only
     * accepts Result.Success.
     */
    override suspend fun emit(value: T) {
        (value as GetSelectedTippingAmountUseCase.Response).let { response ->
            collector.emit(BasketEffect.UpdateTippingAmount(response.enteredTipAmount,
                                                            response.doesTipping).toResult())
        }
    }

}
