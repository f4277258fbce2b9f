/*
 * Card-tap callback bound to one venue: invoking it passes that venue's id to onVenueClicked and
 * does nothing else.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

internal class VenueListItemCardClick(
    private val onVenueClicked: (Int) -> Unit,
    private val venue: OnlineOrderingVenue
) : () -> Unit {
    override fun invoke() {
        onVenueClicked.invoke(venue.id)
    }
}
