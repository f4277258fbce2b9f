/*
 * Reacts to an updated tipping amount by sending OnUpdateTippingAmount to the basket view model.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.Result

internal class TippingAmountUpdatedLambda(
        private val model: BasketViewModel,
                                        ): suspend (Result.Success<BasketEffect.UpdateTippingAmount>) -> Unit {
    override suspend fun invoke(event: Result.Success<BasketEffect.UpdateTippingAmount>) {
        // The effect's amount and flag are not forwarded, since only the intent itself is
        // dispatched.
        model.dispatchIntent(BasketIntent.OnUpdateTippingAmount)
    }
}
