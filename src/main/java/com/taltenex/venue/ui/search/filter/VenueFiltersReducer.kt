/*
 * Turns each VenueFiltersEffect into a new VenueFiltersViewState without changing the state it was
 * given. List edits are made on a copy, which is then placed into state.copy. Only the Error
 * effect yields a side effect, VenueFiltersSideEffect.Error with the same message and the state
 * unchanged; every other branch returns the new state alone. The when covers the sealed class
 * exhaustively, so a new effect subclass needs a branch here.
 */
package com.taltenex.venue.ui.search.filter

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

internal class VenueFiltersReducer :
    Reducer<VenueFiltersViewState, VenueFiltersEffect, VenueFiltersSideEffect>() {

    override suspend fun reduce(
        state: VenueFiltersViewState,
        effect: VenueFiltersEffect
    ): ReduceResult<VenueFiltersViewState, VenueFiltersSideEffect> {
        // Init replaces all three selected lists with the effect's lists as given, while copy
        // keeps the other state fields.
        return when (effect) {
            is VenueFiltersEffect.Init -> ReduceResult(
                state.copy(
                    selectedServices = effect.services,
                    selectedFoodTypes = effect.foodTypes,
                    selectedVenueTypes = effect.venueTypes
                )
            )
            is VenueFiltersEffect.AddSelectedServiceFilters -> {
                // The copy leaves the previous state's list untouched. add does not check for
                // duplicates, so adding A to [A] gives [A, A].
                val selectedServices = state.selectedServices.toMutableList()
                selectedServices.add(effect.serviceFilter)

                ReduceResult(state.copy(selectedServices = selectedServices))
            }
            is VenueFiltersEffect.RemoveSelectedServiceFilters -> {
                val selectedServices = state.selectedServices.toMutableList()
                // remove drops only the first element equal to the filter, so [A, A] becomes [A].
                // An absent filter leaves the list unchanged.
                selectedServices.remove(effect.serviceFilter)

                ReduceResult(state.copy(selectedServices = selectedServices))
            }
            is VenueFiltersEffect.AddSelectedFoodTypeFilters -> {
                // Same copy-then-add rule as for services, so duplicates are kept here too.
                val selectedFoodTypes = state.selectedFoodTypes.toMutableList()
                selectedFoodTypes.add(effect.foodTypeFilter)

                ReduceResult(state.copy(selectedFoodTypes = selectedFoodTypes))
            }
            is VenueFiltersEffect.RemoveSelectedFoodTypeFilters -> {
                val selectedFoodTypes = state.selectedFoodTypes.toMutableList()
                selectedFoodTypes.remove(effect.foodTypeFilter)

                ReduceResult(state.copy(selectedFoodTypes = selectedFoodTypes))
            }
            is VenueFiltersEffect.AddSelectedVenueTypeFilters -> {
                // Same copy-then-add rule as for services, so duplicates are kept here too.
                val selectedVenueTypes = state.selectedVenueTypes.toMutableList()
                selectedVenueTypes.add(effect.venueTypeFilter)

                ReduceResult(state.copy(selectedVenueTypes = selectedVenueTypes))
            }
            is VenueFiltersEffect.RemoveSelectedVenueTypeFilters -> {
                val selectedVenueTypes = state.selectedVenueTypes.toMutableList()
                // Removes only the first equal entry, as with services and food types.
                selectedVenueTypes.remove(effect.venueTypeFilter)

                ReduceResult(state.copy(selectedVenueTypes = selectedVenueTypes))
            }
            is VenueFiltersEffect.ClearAllSelectedFilters -> ReduceResult(state.copy(
                selectedServices = emptyList(),
                selectedVenueTypes = emptyList(),
                selectedFoodTypes = emptyList()
            ))
            is VenueFiltersEffect.Error -> ReduceResult(
                state,
                VenueFiltersSideEffect.Error(effect.message)
            )
        }
    }
}
