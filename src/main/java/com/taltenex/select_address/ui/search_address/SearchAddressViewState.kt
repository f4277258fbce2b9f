/*
 * Holds the address search screen's loading flag, current query and place results.
 */
package com.taltenex.select_address.ui.search_address

import com.taltenex.base.pattern.State
import com.taltenex.select_address.api.model.AutocompletePlacesResponse

/**
 * The view model's debounced search reads searchQuery from this state.
 */
data class SearchAddressViewState(
    val isLoading: Boolean = false,
    val searchQuery: String = "",
    val placesList: List<AutocompletePlacesResponse> = emptyList()
) : State
