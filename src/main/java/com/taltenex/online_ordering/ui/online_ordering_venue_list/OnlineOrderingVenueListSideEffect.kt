/*
 * Lists the one-off events the venue-list reducer emits, kept apart from the view state so the
 * screen acts on them once. They cover navigation targets carrying a venue or order id, close and
 * profile taps, and a notice that an order type is unavailable for a venue.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.base.pattern.SideEffect
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

sealed class OnlineOrderingVenueListSideEffect : SideEffect {
    data class OnNavigateToReceipt(val orderId: Int) : OnlineOrderingVenueListSideEffect()
    data class OnNavigateToVenueMenu(val id: Int) : OnlineOrderingVenueListSideEffect()
    data class OnNavigateToVenueDetail(val id: Int) : OnlineOrderingVenueListSideEffect()
    object OnNavigateToSelectTime : OnlineOrderingVenueListSideEffect()
    object OnNavigateToAddresses : OnlineOrderingVenueListSideEffect()
    object OnClosePressed : OnlineOrderingVenueListSideEffect()
    object OnProfileIconPressed : OnlineOrderingVenueListSideEffect()
    /**
     * The reducer fills selectedOrderType from the effect's orderType.
     */
    data class DisplayOrderTypeNotAvailable(val venueModel: OnlineOrderingVenue, val selectedOrderType: OrderType): OnlineOrderingVenueListSideEffect()
}
