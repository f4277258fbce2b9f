/*
 * Handles a prepare-payment response by storing it on the basket view model, possibly opening
 * tipping, then mapping it to the invoice effect that the handler returns.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.pattern.Intent
import com.taltenex.online_ordering.domain.usecase.PreparePaymentUseCase
import com.taltenex.online_ordering.enums.OrderType

class PreparePaymentResponseHandler(
    private val model: BasketViewModel
) : (PreparePaymentUseCase.Response) -> BasketEffect.Invoice {
    override fun invoke(response: PreparePaymentUseCase.Response): BasketEffect.Invoice {
        model.preparePaymentResult = response
        // Tipping opens only for pick-up orders whose state allows it.
        if (response.orderType == OrderType.PickUp && model.state.doesTipping) {
            model.displayedTipping = true
            model.dispatchIntent(BasketIntent.DisplayTipping(true) as Intent)
        }
        return model.preparePaymentMapper.mapToUi(response)
    }
}
