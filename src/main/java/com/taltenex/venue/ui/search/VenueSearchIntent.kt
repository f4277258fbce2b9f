/*
 * These are the inputs to the venue search screen: the Init lifecycle event and the user's
 * actions. FilterChanged, UpdateSearchQuery, VenueClicked, VenueAddressClicked,
 * LocationButtonStateChanged and VenuesViewTypeChanged carry data; the rest are singletons.
 */
package com.taltenex.venue.ui.search

import com.taltenex.base.pattern.Intent
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.venue.ui.search.model.VenueListFilter

sealed class VenueSearchIntent : Intent {
    object Init : VenueSearchIntent()

    object FilterClicked : VenueSearchIntent()

    class FilterChanged(val venueListFilter: VenueListFilter) : VenueSearchIntent()

    object CustomLocationClicked : VenueSearchIntent()

    object NearMeClicked : VenueSearchIntent()

    class UpdateSearchQuery(val query: String) : VenueSearchIntent()

    class VenueClicked(val venueModel: VenueModel) : VenueSearchIntent()

    class VenueAddressClicked(val venueListModel: VenueModel.VenueListModel) : VenueSearchIntent()

    class LocationButtonStateChanged(val locationButtonState: LocationButtonState) : VenueSearchIntent()

    /**
     * Unlike the LocationChanged effect, this intent carries no location name or coordinates.
     */
    object LocationChanged : VenueSearchIntent()

    /**
     * This is the only data class here, so two instances with the same viewType are equal.
     */
    data class VenuesViewTypeChanged(val viewType: VenuesViewType) : VenueSearchIntent()
}
