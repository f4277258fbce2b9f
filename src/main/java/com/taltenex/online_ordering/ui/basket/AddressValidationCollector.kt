/*
 * Relays address-validation responses to the basket view model as intents. AddressValidationFlow
 * collects the upstream responses through this collector. For each response, the collector
 * dispatches the matching intent and then emits Unit to the downstream collector.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.online_ordering.domain.usecase.basket.ValidateSelectedAddressUseCase
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class AddressValidationCollector<T>(
    private val collector: FlowCollector<Unit>,
    private val model: BasketViewModel,
) : FlowCollector<T> {
    /**
     * The value is cast to ValidateSelectedAddressUseCase.Response, so any other element type
     * fails with ClassCastException. A too-far address dispatches SelectedAddressTooFar, a missing
     * address dispatches NoAddressSelected, and a valid address dispatches PrepareOrder.
     */
    override suspend fun emit(value: T) {
        (value as ValidateSelectedAddressUseCase.Response).let { response ->
            Timber.d("Validating selected address response $response")
            when (response) {
                is ValidateSelectedAddressUseCase.Response.SelectedAddressTooFar -> model.dispatchIntent(
                        BasketIntent.SelectedAddressTooFar)
                is ValidateSelectedAddressUseCase.Response.NoAddressSelected -> model.dispatchIntent(
                        BasketIntent.NoAddressSelected)
                is ValidateSelectedAddressUseCase.Response.ValidAddress -> model.dispatchIntent(
                        BasketIntent.PrepareOrder)
            }
            // Unit is emitted after every dispatch, whatever the outcome, so downstream receives
            // exactly one Unit per response.
            collector.emit(Unit)
        }
    }
}
