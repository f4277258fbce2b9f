/*
 * Maps a flow of (amount, flag) pairs to Doubles by passing each pair through
 * PreparePaymentUseCaseTipMapCollector with the given tipping setting and params.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.domain.model.Tipping
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreparePaymentUseCaseTipMapFlow(
	private val flow: Flow<Pair<Double, Boolean>>,
	private val tipping: Tipping,
	private val params: PreparePaymentUseCase.PreparePaymentParams
) : Flow<Double> {
	override suspend fun collect(collector: FlowCollector<Double>) {
		flow.collect(PreparePaymentUseCaseTipMapCollector(collector, tipping, params))
	}
}
