package com.taltenex.venue.ui.loyalty_scheme

import androidx.compose.runtime.MutableState

import com.taltenex.venue.ui.component.organism.VenuesViewType

private class LoyaltySchemeUiKtLoyaltySchemeTemplate421111(
    private val onVenuesViewTypeSelected: (VenuesViewType) -> Unit,
    private val lockScroll: MutableState<Boolean>,
) : (VenuesViewType) -> Unit {
    override fun invoke(it: VenuesViewType) {
        // Scrolling stays locked for every view type except the list view
        lockScroll.value = it != VenuesViewType.LIST_VIEW
        // The lock is updated before the callback runs, so the callback already sees it.
        onVenuesViewTypeSelected(it)
    }
}
