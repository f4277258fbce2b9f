/*
 * Ignores the payment result it gets and only runs the model's reset-selected-time use case with
 * Unit.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result

internal class ResetSelectedTimeHandler(
    private val model: BasketViewModel
) : suspend (Result<BasketEffect.PaymentSuccess>) -> Unit {
    override suspend fun invoke(result: Result<BasketEffect.PaymentSuccess>) {
        model.resetSelectedTimeUseCase(Unit)
    }
}
