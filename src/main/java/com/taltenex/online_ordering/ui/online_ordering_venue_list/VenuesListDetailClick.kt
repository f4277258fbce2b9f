/*
 * Returns a no-argument lambda that later calls onVenueDetailClicked with the captured venue's id.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

@Suppress("FunctionName")
internal fun VenuesListDetailClick(
    onVenueDetailClicked: (venueId: Int) -> Unit,
    venue: OnlineOrderingVenue,
) = { onVenueDetailClicked(venue.id) }
