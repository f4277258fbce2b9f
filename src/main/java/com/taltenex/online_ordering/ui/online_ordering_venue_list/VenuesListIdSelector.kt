/*
 * Maps a venue to its id, the same value both click builders forward.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

@Suppress("FunctionName")
internal fun VenuesListIdSelector(venue: OnlineOrderingVenue) = venue.id
