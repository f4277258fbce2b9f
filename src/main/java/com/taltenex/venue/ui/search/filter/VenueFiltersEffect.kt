/*
 * Defines the effects that VenueFiltersReducer turns into new filter state. Init sets all three
 * selected lists at once, each filter kind has an add and a remove effect, and
 * ClearAllSelectedFilters empties every list. Error changes no state and only carries a message
 * out. Each class holds just the data its reducer branch reads.
 */
package com.taltenex.venue.ui.search.filter

import com.taltenex.base.pattern.Effect
import com.taltenex.venue.ui.search.model.FoodTypeFilter
import com.taltenex.venue.ui.search.model.ServiceFilter
import com.taltenex.venue.ui.search.model.VenueTypeFilter

internal sealed class VenueFiltersEffect : Effect {
    /**
     * The reducer puts these lists in place of the current selections rather than merging them
     * with what is already selected.
     */
    class Init(
        val services: List<ServiceFilter>,
        val foodTypes: List<FoodTypeFilter>,
        val venueTypes: List<VenueTypeFilter>
    ) : VenueFiltersEffect()

    class AddSelectedServiceFilters(val serviceFilter: ServiceFilter) : VenueFiltersEffect()
    class RemoveSelectedServiceFilters(val serviceFilter: ServiceFilter) : VenueFiltersEffect()

    class AddSelectedFoodTypeFilters(val foodTypeFilter: FoodTypeFilter) : VenueFiltersEffect()
    class RemoveSelectedFoodTypeFilters(val foodTypeFilter: FoodTypeFilter) : VenueFiltersEffect()

    class AddSelectedVenueTypeFilters(val venueTypeFilter: VenueTypeFilter) : VenueFiltersEffect()
    class RemoveSelectedVenueTypeFilters(val venueTypeFilter: VenueTypeFilter) : VenueFiltersEffect()

    object ClearAllSelectedFilters : VenueFiltersEffect()

    class Error(val message: String) : VenueFiltersEffect()
}
