/*
 * Holds one immutable snapshot of the menu screen's data (menu load status, basket totals, order
 * options and venue details) as a State. Every field has a default, so an instance built with no
 * arguments starts in the Loading state.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.pattern.State
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.MenuOrderHistoryItem
import com.taltenex.ui_common.component.molecule.CurrencyType

data class MenuViewState(
    val menuState: MenuState = MenuState.Loading,
    val basketItemCount: Int = 0,
    val searchText: String = "",
    val totalPrice: Double = 0.0,
    val earnedStampsCount: Int = 0,
    val deliveryMethod: Int = 0,
    val selectedOrderType: OrderType? = null,
    val selectedOffer: Int? = null,
    val currency: CurrencyType = CurrencyType.NOTHING,
    val orderHistoryItems: List<MenuOrderHistoryItem> = emptyList(),
    val enabledOrderTypes: List<OrderType> = emptyList(),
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
) : State {
    /**
     * Computed once per instance from menuState. Because it is declared in the body, it is left
     * out of equals, hashCode, toString and copy, and copy recomputes it from the new menuState.
     */
    val isLoading = menuState == MenuState.Loading
}
