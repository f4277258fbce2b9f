package com.taltenex.venue.ui.loyalty_scheme


import com.taltenex.venue.ui.component.organism.VenuesViewType

internal class ViewTypeSelectedLambda(
    private val onVenuesViewTypeSelected: (VenuesViewType) -> Unit,
    private val onLockScrollChanged: (Boolean) -> Unit,
) : (VenuesViewType) -> Unit {
    override fun invoke(it: VenuesViewType) {
        // Scrolling stays locked for every view type except the list view
        onLockScrollChanged(it != VenuesViewType.LIST_VIEW)
        // The lock is updated before the callback runs, so the callback already sees it.
        onVenuesViewTypeSelected(it)
    }
}
