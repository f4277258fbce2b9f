/*
 * Defines the closed set of messages the online ordering venue list screen can receive. These mix
 * user actions, such as taps, search edits and view switches, with requests to load or refresh
 * data such as venues, currency, pending orders and the header. Variants without data are
 * singleton objects compared by identity, while those carrying values are data classes compared by
 * their fields.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.base.pattern.Intent
import com.taltenex.online_ordering.enums.OrderType

/**
 * Being sealed, a when over these intents can be exhaustive, so adding a variant forces every such
 * when without an else branch to handle it.
 */
sealed class OnlineOrderingVenueListIntent : Intent {
    object RetryClicked :  OnlineOrderingVenueListIntent()
    object OnTopRightHeaderIconPressed: OnlineOrderingVenueListIntent()
    object OnChangeAddressClicked: OnlineOrderingVenueListIntent()
    object OnDeliveryLocationClicked: OnlineOrderingVenueListIntent()
    object OnDeliveryDateClicked: OnlineOrderingVenueListIntent()
    data class OnSearchQueryChanged(val query : String) : OnlineOrderingVenueListIntent()
    data class OnViewTypeChanged(val viewType : VenuesViewType) : OnlineOrderingVenueListIntent()
    data class OnVenueDetailClicked(val id : Int) : OnlineOrderingVenueListIntent()
    data class OnVenueClicked(val id : Int) : OnlineOrderingVenueListIntent()
    object OnPendingOrderStatusBarClicked: OnlineOrderingVenueListIntent()
    data class OrderTypeClicked(val orderType : OrderType) : OnlineOrderingVenueListIntent()
    data class Init(val schemeId : Int) : OnlineOrderingVenueListIntent()
    /**
     * Unlike the parameterless UpdateVenues, this variant carries both the search text and the
     * selected category, and neither string is checked here.
     */
    data class UpdateVenuesChanged(val search : String, val selectedCategory : String) : OnlineOrderingVenueListIntent()
    object InitCurrency: OnlineOrderingVenueListIntent()
    object UpdatePendingOrders:  OnlineOrderingVenueListIntent()
    object UpdateSelectedVenue: OnlineOrderingVenueListIntent()
    object GetLatestPendingOrder:  OnlineOrderingVenueListIntent()
    object UpdateVenues:  OnlineOrderingVenueListIntent()
    data class UpdateScreenType(val isBottomSheet: Boolean):  OnlineOrderingVenueListIntent()
    object UpdateHeader: OnlineOrderingVenueListIntent()
    object ClearMenus:  OnlineOrderingVenueListIntent()
}
