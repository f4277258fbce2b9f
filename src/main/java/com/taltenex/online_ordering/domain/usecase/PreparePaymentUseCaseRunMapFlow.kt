/*
 * Maps a Flow<Boolean> to a Flow<Double> by wrapping each downstream collector in
 * PreparePaymentUseCaseRunMapCollector. Each collect call runs the upstream flow anew, so no state
 * is shared between collections.
 */
package com.taltenex.online_ordering.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreparePaymentUseCaseRunMapFlow(
	private val flow: Flow<Boolean>,
	val preparePaymentUseCase: PreparePaymentUseCase,
	val venueId: Int,
	val params: PreparePaymentUseCase.PreparePaymentParams
) : Flow<Double> {
	override suspend fun collect(collector: FlowCollector<Double>) {
		flow.collect(PreparePaymentUseCaseRunMapCollector(collector, preparePaymentUseCase, venueId, params))
	}
}
