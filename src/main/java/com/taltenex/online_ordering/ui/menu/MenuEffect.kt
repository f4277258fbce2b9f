/*
 * Describes the set of effects the menu UI can emit, each implementing the shared Effect
 * interface. Object variants are data-free signals, while data classes carry the values they need,
 * such as venue details, currency, basket totals or a clicked item id. Because the class is
 * sealed, a `when` over MenuEffect can be exhaustive without an else branch.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.pattern.Effect
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.MenuOrderHistoryItem
import com.taltenex.ui_common.component.molecule.CurrencyType

sealed class MenuEffect : Effect {
    object Nothing : MenuEffect()
    data class InitMenus(val menuState: MenuState) : MenuEffect()
    /**
     * Every field has a default, so InitVenue() alone yields zeros, empty strings and the
     * estimatedTimeRes string resource.
     */
    data class InitVenue(
        val estimatedTime: Int = 0,
        val estimatedEndTime: Int = 0,
        val estimatedTimeRes: Int = R.string.deliver_in_15_25_min,
        val orderFrom: String = "",
        val distance: String = "",
        val loyaltyLogoUri: String = "",
        val venueImageUri: String = "",
        val venueName: String = "",
        val address: String = "",
        val formulaStampNumber: Int = 0,
        val formulaValue: Double = 0.0
    ) : MenuEffect()

    /**
     * orderType is nullable, so this effect can carry no selected type at all.
     */
    data class UpdateSelectedOrderType(val orderType: OrderType?) : MenuEffect()
    data class UpdateAvailableOrderTypes(val orderTypes: List<OrderType>) : MenuEffect()
    data class UpdateCurrency(val currency: CurrencyType) : MenuEffect()
    data class UpdateReorders(val orderHistoryItems: List<MenuOrderHistoryItem>) : MenuEffect()
    data class UpdateMenuCategories(val menuState: MenuState) : MenuEffect()
    data class UpdateDeliveryMethod(val deliveryMethod: Int) : MenuEffect()
    data class OnSearchQueryChanged(val query: String) : MenuEffect()
    data class OnSpecialOfferChanged(val offerId: Int) : MenuEffect()
    object OnBasketClicked : MenuEffect()
    object OnBackClicked : MenuEffect()
    object NavigateToLocation : MenuEffect()
    object OnReorderClicked : MenuEffect()
    data class OnMenuItemClicked(val itemId : Int) : MenuEffect()
    /**
     * Both amounts travel as text, with the currency kept as a separate value.
     */
    data class OnMinOrderValueNotMet(
        val minOrderAmount: String,
        val toAmount: String,
        val currency: CurrencyType
    ) : MenuEffect()

    data class UpdateBottomBasketBarInfo(
        val subTotalPrice: Double,
        val earnedStampsCount: Int,
        val basketItemCount: Int,
    ) : MenuEffect()

    data class OnVenueInformationClicked(val venueId: Int, val schemaId: Int) : MenuEffect()

    /**
     * Object variants are singletons that carry no data.
     */
    object DisplayRewardSelectedPopup : MenuEffect()

    object UpdatingDataFailed : MenuEffect()
    object UpdatingDataFinished : MenuEffect()
}
