/*
 * Callback holding a venue and a click handler; each call passes that venue's id to
 * onVenueClicked.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

internal class VenueListMoreItemClick(
    private val onVenueClicked: (Int) -> Unit,
    private val venue: OnlineOrderingVenue
) : () -> Unit {
    override fun invoke() = onVenueClicked.invoke(venue.id)
}
