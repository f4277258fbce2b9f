/*
 * Converts each selected (amount, flag) pair into a tip amount according to the tipping kind, then
 * emits it downstream.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.domain.enum_.TippingKind
import com.taltenex.domain.model.Tipping
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class PreparePaymentUseCaseTipMapCollector(
	private val collector: FlowCollector<Double>,
	private val tipping: Tipping,
	private val params: PreparePaymentUseCase.PreparePaymentParams
) : FlowCollector<Pair<Double, Boolean>> {
    override suspend fun emit(value: Pair<Double, Boolean>) {
        Timber.d("Entered Tipping Amount: $value")
        val tipAmount = when (tipping.tippingKind) {
            TippingKind.AMOUNT -> value.first
            TippingKind.PERCENT -> {
                // The percentage applies to the total without the earlier tip. For example, total
                // 55 and previousTipAmount 5 give 50, and the pair (10.0, false) gives 50 × 0.1 =
                // 5.0.
                val orderAmount = params.total - params.previousTipAmount
                // When the flag is true, the first value is emitted unchanged as a fixed amount
                // rather than a percentage.
                if (value.second) value.first
                else orderAmount * (value.first / 100)
            }
            TippingKind.SCHEME -> value.first
        }
        collector.emit(tipAmount)
    }
}
