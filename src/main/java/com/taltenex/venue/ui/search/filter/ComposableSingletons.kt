package com.taltenex.venue.ui.search.filter

import androidx.compose.runtime.Composable

/**
 * A single shared instance of the composable lambda, created once instead of on each call.
 */
internal object ComposableSingletons {
    // Filters rendered with an empty state and no-op callbacks
    internal val lambda1: (@Composable () -> Unit) = {
        VenueFilters(
            state = VenueFiltersViewState(),
            selectedFoodType = {},
            selectedVenueType = {},
            selectedService = {},
            onClearSelection = {}
        )
    }
}
