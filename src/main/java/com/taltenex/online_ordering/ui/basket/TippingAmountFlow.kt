/*
 * Exposes the selected tipping amount as a flow of successful UpdateTippingAmount effects, so no
 * failure results come from this mapping.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result
import com.taltenex.online_ordering.domain.usecase.GetSelectedTippingAmountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TippingAmountFlow(
        private val flow: Flow<GetSelectedTippingAmountUseCase.Response>,
                                ) : Flow<Result.Success<BasketEffect.UpdateTippingAmount>> {
    override suspend fun collect(collector: FlowCollector<Result.Success<BasketEffect.UpdateTippingAmount>>) {
        // A new TippingAmountCollector is created per collect call, and each upstream response
        // yields exactly one effect.
        flow.collect(TippingAmountCollector(collector = collector))
    }
}
