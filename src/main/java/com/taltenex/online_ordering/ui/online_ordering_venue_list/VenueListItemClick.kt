/*
 * Callback bound to one venue that forwards its id to onVenueClicked; the bottom cell uses it for
 * address-info taps.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

internal class VenueListItemClick(
    private val onVenueClicked: (Int) -> Unit,
    private val venue: OnlineOrderingVenue
) : () -> Unit {
    override fun invoke() = onVenueClicked.invoke(venue.id)
}
