/*
 * For each Boolean from upstream, emits one tip amount. When the value is true, it reads the
 * venue's ORDER tipping setting and takes the first amount from PreparePaymentUseCaseTipLambda.
 * When the value is false, or no tipping or amount is produced, it emits 0.0.
 */
package com.taltenex.online_ordering.domain.usecase

import kotlinx.coroutines.flow.flowOf
import com.taltenex.domain.enum_.TippingType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat

class PreparePaymentUseCaseRunMapCollector(
	private val collector: FlowCollector<Double>,
	val preparePaymentUseCase: PreparePaymentUseCase,
	val venueId: Int,
	val params: PreparePaymentUseCase.PreparePaymentParams
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val tipAmount = if(value){
            // firstOrNull stops after the first tip amount, so later changes to the selected tip
            // are not seen for this emission.
            preparePaymentUseCase.tippingRepository.getTipping(venueId, TippingType.ORDER).flatMapConcat { tipping ->
                tipping?.let { PreparePaymentUseCaseTipLambda(preparePaymentUseCase, params).invoke(it) } ?: flowOf(0.0)
            }.firstOrNull() ?: 0.0
        } else 0.0
        collector.emit(tipAmount)
    }
}
