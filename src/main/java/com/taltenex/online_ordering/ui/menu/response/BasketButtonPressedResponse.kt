/*
 * Decides which effect a basket button press produces and emits it as a single-result flow. It
 * first reads one value of the selected address. With no address and an order type other than
 * PickUp, the user is sent to location selection and the minimum-order check is skipped. Otherwise
 * it reads one minimum-value result and either opens the basket or reports the shortfall.
 */
package com.taltenex.online_ordering.ui.menu.response

import com.taltenex.base.Result
import com.taltenex.online_ordering.domain.usecase.GetSelectedAddressUseCase
import com.taltenex.online_ordering.domain.usecase.MinimumValueMetUseCase
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.menu.MenuEffect
import com.taltenex.ui_common.extension.formatPrice
import com.taltenex.core.extension.toFlowableResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class BasketButtonPressedResponse @Inject constructor(
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val minimumValueMetUseCase: MinimumValueMetUseCase,
) {

    suspend operator fun invoke(
        selectedOrderType: OrderType?
    ): Flow<Result<MenuEffect>> {
        val activeAddress = getSelectedAddressUseCase().first()
        var effect: MenuEffect =
            if (activeAddress != null || selectedOrderType == OrderType.PickUp) {
                MenuEffect.OnBasketClicked
            } else {
                MenuEffect.NavigateToLocation
            }
        // Early exit if navigation to the location is needed
        if (effect is MenuEffect.NavigateToLocation) return effect.toFlowableResult()

        // Check if the minimum order is met
        val response = minimumValueMetUseCase(Unit).first()

        effect = if (response.requirementsMet) {
            MenuEffect.OnBasketClicked
        } else {
            // The shortfall is minimumRequired minus totalAmount: for a minimum of 15 and a total
            // of 9.50, it reports 5.50 still to go, each amount formatted by formatPrice.
            MenuEffect.OnMinOrderValueNotMet(
                minOrderAmount = response.minimumRequired.formatPrice(),
                toAmount = (response.minimumRequired - response.totalAmount).formatPrice(),
                currency = response.currency
            )
        }

        return effect.toFlowableResult()
    }
}
