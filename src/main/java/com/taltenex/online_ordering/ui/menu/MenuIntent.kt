/*
 * Lists the menu screen's actions as subtypes of the base Intent type. The object cases carry no
 * data, while the data classes carry an id, a query string or an order type. Because the class is
 * sealed, a `when` over MenuIntent can cover every case without an else branch.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.pattern.Intent
import com.taltenex.online_ordering.enums.OrderType

sealed class MenuIntent : Intent {
    data class InitVenue(val venueId: Int) : MenuIntent()
    data class OnMenuItemClicked(val itemId: Int) : MenuIntent()
    data class RewardPressed(val rewardId: Int) : MenuIntent()
    object InitCategoriesWithItems : MenuIntent()
    object InitSpecialOffers : MenuIntent()
    object OnBasketClicked : MenuIntent()
    object OnVenueInformationClicked : MenuIntent()

    /**
     * Both query intents carry only the raw text, so anything done with it is decided by whoever
     * handles them.
     */
    data class UpdateMenuCategories(val query: String) : MenuIntent()
    data class OnSearchQueryChanged(val query: String) : MenuIntent()

    object GetBottomBasketBarInfo : MenuIntent()
    object GetUpdateVenueDetailStatus : MenuIntent()
    object GetDeliveryMethod : MenuIntent()
    data class GetAvailableOrderTypes(val venueId: Int) : MenuIntent()
    object InitCurrency : MenuIntent()
    data class InitReorders(val venueId: Int) : MenuIntent()
    data class OrderHistoryItemClicked(val orderId: Int) : MenuIntent()
    object OnBackClicked : MenuIntent()

    object InitSelectedOrderType : MenuIntent()
    data class UpdateSelectedOrderType(val orderType: OrderType) : MenuIntent()

}
