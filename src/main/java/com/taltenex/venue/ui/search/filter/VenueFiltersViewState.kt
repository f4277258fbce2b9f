/*
 * Holds the filters currently selected, one list per category. The view model reads these lists to
 * decide whether a click adds or removes a filter.
 */
package com.taltenex.venue.ui.search.filter

import com.taltenex.base.pattern.State
import com.taltenex.venue.ui.search.model.FoodTypeFilter
import com.taltenex.venue.ui.search.model.ServiceFilter
import com.taltenex.venue.ui.search.model.VenueTypeFilter

data class VenueFiltersViewState(
    val selectedServices: List<ServiceFilter> = emptyList(),
    val selectedFoodTypes: List<FoodTypeFilter> = emptyList(),
    val selectedVenueTypes: List<VenueTypeFilter> = emptyList()
) : State
