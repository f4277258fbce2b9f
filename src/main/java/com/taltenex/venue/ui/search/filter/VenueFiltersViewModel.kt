/*
 * Turns filter-screen intents into effects, one successful effect per intent emitted as a flow. On
 * creation it reads the incoming VenueListFilter from saved state and dispatches Init before any
 * click can arrive. Each click handler checks the matching list in the current state to choose
 * between an add effect and a remove effect. The outcome of a click therefore depends on the state
 * at the moment its intent is handled.
 */
package com.taltenex.venue.ui.search.filter

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.venue.ui.search.model.FoodTypeFilter
import com.taltenex.venue.ui.search.model.ServiceFilter
import com.taltenex.venue.ui.search.model.VenueListFilter
import com.taltenex.venue.ui.search.model.VenueTypeFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
internal class VenueFiltersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<VenueFiltersViewState, VenueFiltersIntent, VenueFiltersEffect,
        VenueFiltersSideEffect>(
    reducer = VenueFiltersReducer()
) {
    init {
        // Construction fails with IllegalArgumentException when no VenueListFilter is stored under
        // "venueFilter", so the screen must always be opened with that argument.
        val venueFilter = savedStateHandle.get<VenueListFilter>(
            "venueFilter"
        ) ?: throw IllegalArgumentException("Required value was null.")
        // Dispatching Init here seeds the selections from the caller's filter. Until then the
        // state stays at initialState, with all three lists empty.
        dispatchIntent(VenueFiltersIntent.Init(venueFilter))
    }

    override suspend fun handleIntent(intent: VenueFiltersIntent): Flow<Result<VenueFiltersEffect>> {
        return when (intent) {
            is VenueFiltersIntent.Init -> {
                handleInit(intent.venueListFilter)
            }
            is VenueFiltersIntent.ServiceFilterClicked -> {
                handleServiceFilter(intent.serviceFilter)
            }
            is VenueFiltersIntent.FoodTypeFilterClicked -> {
                handleFoodTypesFilter(intent.foodTypeFilter)
            }
            is VenueFiltersIntent.VenueTypeFilterClicked -> {
                handleVenueTypesFilter(intent.venueTypeFilter)
            }
            is VenueFiltersIntent.CleaFiltersClicked -> {
                // Clearing needs no state lookup, and its effect carries no filters.
                Result.Success(VenueFiltersEffect.ClearAllSelectedFilters).asFlow()
            }
        }
    }

    /**
     * Toggles a service. With selectedServices = [ONLINE_ORDERING], clicking ONLINE_ORDERING
     * yields RemoveSelectedServiceFilters(ONLINE_ORDERING). With an empty list, the same click
     * yields AddSelectedServiceFilters instead.
     */
    private fun handleServiceFilter(serviceFilter: ServiceFilter): Flow<Result<VenueFiltersEffect>> {
        return if (state.selectedServices.contains(serviceFilter)) {
            Result.Success(
                VenueFiltersEffect.RemoveSelectedServiceFilters(serviceFilter)
            )
        } else {
            Result.Success(
                VenueFiltersEffect.AddSelectedServiceFilters(serviceFilter)
            )
        }.asFlow()
    }

    /**
     * Same toggle rule as services, checked against selectedFoodTypes. For example, BRUNCH already
     * selected gives a remove effect, and otherwise an add effect.
     */
    private fun handleFoodTypesFilter(foodTypeFilter: FoodTypeFilter): Flow<Result<VenueFiltersEffect>> {
        return if (state.selectedFoodTypes.contains(foodTypeFilter)) {
            Result.Success(
                VenueFiltersEffect.RemoveSelectedFoodTypeFilters(foodTypeFilter)
            )
        } else {
            Result.Success(
                VenueFiltersEffect.AddSelectedFoodTypeFilters(foodTypeFilter)
            )
        }.asFlow()
    }

    /**
     * Same toggle rule, checked against selectedVenueTypes. Enum equality decides membership, so
     * each constant can be added at most once per toggle cycle.
     */
    private fun handleVenueTypesFilter(venueTypeFilter: VenueTypeFilter): Flow<Result<VenueFiltersEffect>> {
        return if (state.selectedVenueTypes.contains(venueTypeFilter)) {
            Result.Success(
                VenueFiltersEffect.RemoveSelectedVenueTypeFilters(venueTypeFilter)
            )
        } else {
            Result.Success(
                VenueFiltersEffect.AddSelectedVenueTypeFilters(venueTypeFilter)
            )
        }.asFlow()
    }

    /**
     * Passes the three incoming lists through unchanged, without sorting or removing duplicates.
     */
    private fun handleInit(venueListFilter: VenueListFilter): Flow<Result<VenueFiltersEffect>> {
        return Result.Success(
            VenueFiltersEffect.Init(
                services = venueListFilter.services,
                foodTypes = venueListFilter.foodTypes,
                venueTypes = venueListFilter.venueTypes
            )
        ).asFlow()
    }

    override fun reporter(error: Throwable) {
    }

    /**
     * The state starts with every selection empty and holds no filters until the Init effect is
     * handled.
     */
    override fun initialState(): VenueFiltersViewState = VenueFiltersViewState()
}
