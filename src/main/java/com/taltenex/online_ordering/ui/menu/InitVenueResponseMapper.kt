/*
 * Maps a loaded venue response to a menu effect. It first writes the venue's loyalty scheme id and
 * the minimum order value for the selected order type into the shared MenuViewModel, then hands
 * the response to the model's initVenueMapper.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.core.enums.OrderType
import com.taltenex.core.enums.toOrderType
import com.taltenex.online_ordering.domain.usecase.menu.GetOnlineOrderingVenueUseCase

internal class InitVenueResponseMapper(
    private val model: MenuViewModel
) : Function1<GetOnlineOrderingVenueUseCase.Response, MenuEffect> {

    override fun invoke(response: GetOnlineOrderingVenueUseCase.Response): MenuEffect {
        // Both model fields are written before delegating, so initVenueMapper and any later reader
        // of the model see this response's values.
        model.schemaId = response.venue.loyaltySchemeId
        // The minimum order value depends on the currently selected order type
        model.minimumOrderValue = when (response.onlineOrderingPreference.selectedOrderType.toOrderType()) {
            // For example, a selected type that converts to DELIVERY takes minOrderDelivery, and
            // every other type falls back to minOrderPickup.
            OrderType.DELIVERY -> response.venue.minOrderDelivery
            else -> response.venue.minOrderPickup
        }.toDouble()
        return model.initVenueMapper.invoke(response)
    }
}
