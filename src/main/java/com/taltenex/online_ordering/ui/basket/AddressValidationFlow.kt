/*
 * Adapts a flow of address-validation responses into a Flow of Unit. The basket view model
 * receives each outcome as an intent, and callers see only completion ticks.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.online_ordering.domain.usecase.basket.ValidateSelectedAddressUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AddressValidationFlow(
    private val flow: Flow<ValidateSelectedAddressUseCase.Response>,
    private val model: BasketViewModel,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // A new AddressValidationCollector wraps each downstream collector, so every collect call
        // runs the upstream flow again.
        flow.collect(AddressValidationCollector(collector = collector,
                                                model = model))
    }
}
