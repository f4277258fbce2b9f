/*
 * Callback that forwards the venue id only if showMoreSelected was true when it was built.
 * Otherwise the call just returns Unit and nothing happens.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

internal class VenueListMoreItemClickIfSelected(
    private val showMoreSelected: Boolean,
    private val onVenueClicked: (Int) -> Unit,
    private val venue: OnlineOrderingVenue
) : () -> Unit {
    override fun invoke() = if (showMoreSelected) {
        onVenueClicked.invoke(venue.id)
    } else Unit
}
