/*
 * Defines the closed set of effects for the online ordering venue list screen, each one a case of
 * a sealed class that implements Effect. Some cases carry data, such as venues, an order type, a
 * currency, a search query or a venue id, and the object cases carry none. Because the class is
 * sealed, an exhaustive `when` over it must cover every case, so adding a case forces each such
 * `when` to change.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.base.pattern.Effect
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.online_ordering.ui.component.organism.PendingOrder
import com.taltenex.ui_common.component.molecule.CurrencyType

sealed class OnlineOrderingVenueListEffect : Effect {
    object Nothing : OnlineOrderingVenueListEffect()
    data class OnTopRightHeaderIconPressed(val isCloseButton : Boolean) : OnlineOrderingVenueListEffect()
    data class UpdateOrderType(val orderType: OrderType) : OnlineOrderingVenueListEffect()
    data class UpdateCurrency(val currency: CurrencyType) : OnlineOrderingVenueListEffect()
    data class UpdateScreenType(val isBottomSheet : Boolean) : OnlineOrderingVenueListEffect()
    /**
     * Carries the venue together with the requested order type, so a consumer receives both in one
     * value.
     */
    data class DisplayOrderTypeNotAvailable(
        val venueModel: OnlineOrderingVenue,
        val orderType: OrderType
    ) : OnlineOrderingVenueListEffect()

    data class Init(val venues : List<OnlineOrderingVenue>) : OnlineOrderingVenueListEffect()
    /**
     * The pending order is nullable, so a consumer must also handle an update that carries no
     * order.
     */
    data class UpdateLatestPendingOrder(val pendingOrder : PendingOrder?) : OnlineOrderingVenueListEffect()
    object OnChangeAddressClicked : OnlineOrderingVenueListEffect()
    object OnChangeTimeClicked : OnlineOrderingVenueListEffect()
    object OnPendingOrderStatusBarClicked : OnlineOrderingVenueListEffect()
    data class OnHeaderChanged(val selectedOrderType: OrderType, val time: Time, val location: Location) : OnlineOrderingVenueListEffect()
    data class OnViewTypeChanged(val viewType: VenuesViewType) : OnlineOrderingVenueListEffect()
    data class OnSearchQueryChanged(val query: String) : OnlineOrderingVenueListEffect()
    data class OnVenueClicked(val id: Int) : OnlineOrderingVenueListEffect()
    data class OnVenueDetailClicked(val id: Int) : OnlineOrderingVenueListEffect()

    data class UpdateVenuesChanged(val venues: List<OnlineOrderingVenue>) : OnlineOrderingVenueListEffect()
}
