/*
 * Defines the inputs the filter screen can receive: an initial VenueListFilter, a click on a
 * filter of each of the three kinds, and a request to clear them all.
 */
package com.taltenex.venue.ui.search.filter

import com.taltenex.base.pattern.Intent
import com.taltenex.venue.ui.search.model.FoodTypeFilter
import com.taltenex.venue.ui.search.model.ServiceFilter
import com.taltenex.venue.ui.search.model.VenueListFilter
import com.taltenex.venue.ui.search.model.VenueTypeFilter

internal sealed class VenueFiltersIntent : Intent {
    class Init(val venueListFilter: VenueListFilter) : VenueFiltersIntent()

    /**
     * A click carries only the tapped filter and no add or remove flag, unlike the paired effects.
     */
    class ServiceFilterClicked(val serviceFilter: ServiceFilter) : VenueFiltersIntent()
    class FoodTypeFilterClicked(val foodTypeFilter: FoodTypeFilter) : VenueFiltersIntent()
    class VenueTypeFilterClicked(val venueTypeFilter: VenueTypeFilter) : VenueFiltersIntent()

    object CleaFiltersClicked : VenueFiltersIntent()
}
