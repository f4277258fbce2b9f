/*
 * Pressing plus re-prepares the payment request through the view model.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result

internal class PlusClickedLambda(
    private val model: BasketViewModel,
) : suspend (Unit) -> Result<BasketEffect> {
    /**
     * The Unit argument carries no data, and the view model's result is passed straight back.
     */
    override suspend fun invoke(event: Unit): Result<BasketEffect> {
        return model.preparePaymentRequest()
    }
}
