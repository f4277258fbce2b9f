/*
 * A deferred lambda, like the detail click, that passes the captured venue's id to onVenueClicked.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

@Suppress("FunctionName")
internal fun VenuesListVenueClick(
    onVenueClicked: (venueId: Int) -> Unit,
    venue: OnlineOrderingVenue,
) = { onVenueClicked(venue.id) }
