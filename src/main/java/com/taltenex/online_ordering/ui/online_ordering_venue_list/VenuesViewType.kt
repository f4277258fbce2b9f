/*
 * Display modes for the venue screen; only VenueView carries data, a showOverlapping flag.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

sealed class VenuesViewType {
    object ListView : VenuesViewType()

    object Map : VenuesViewType()

    data class VenueView(val showOverlapping: Boolean) : VenuesViewType()
}
