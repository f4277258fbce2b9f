/*
 * Immutable state for the online-ordering venue list screen, marked as a State. Its defaults
 * describe the first render: loading is shown in list view with no venues, for delivery at the
 * current location, for now.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.base.pattern.State
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.online_ordering.ui.component.organism.PendingOrder
import com.taltenex.ui_common.component.molecule.CurrencyType

/**
 * foundVenueCount takes the size of venues only at construction. A later copy(venues = newList)
 * keeps the old count unless foundVenueCount is passed as well.
 */
data class OnlineOrderingVenueListViewState(
    val showLoading: Boolean = true,
    val viewType: VenuesViewType = VenuesViewType.ListView,
    val venues: List<OnlineOrderingVenue> = emptyList(),
    val foundVenueCount: Int = venues.size,
    val searchQuery: String = "",
    val placeholder: String = "",
    val orderTypeResource: Int = R.raw.order_delivery,
    val selectedOrderType: OrderType = OrderType.Delivery,
    val location: Location = Location.Current,
    val selectedTime: Time = Time.Now,
    val pendingOrder: PendingOrder? = null,
    val currency: CurrencyType = CurrencyType.NOTHING,
    val noInternet: Boolean = false,
    val isBottomSheet: Boolean = false
) : State
