/*
 * Maps the current VenueSearchViewState and one VenueSearchEffect to a ReduceResult. Each
 * state-changing effect produces state.copy with only its own fields replaced. Each UI effect
 * returns the same state object together with one VenueSearchSideEffect. The when is the return
 * expression over a sealed class, so adding an effect subclass will not compile until a branch is
 * added here.
 */
package com.taltenex.venue.ui.search

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class VenueSearchReducer : Reducer<VenueSearchViewState, VenueSearchEffect, VenueSearchSideEffect>() {

    /**
     * No branch suspends or reads anything outside state and effect, so the same inputs always
     * yield an equal result.
     */
    override suspend fun reduce(state: VenueSearchViewState, effect: VenueSearchEffect): ReduceResult<VenueSearchViewState, VenueSearchSideEffect> {
        return when (effect) {
            is VenueSearchEffect.UpdateVenueModels -> {
                // Only the Flow reference is stored; nothing here collects it, so paging starts
                // wherever the state's consumer collects venueModels.
                ReduceResult(state.copy(
                    venueModels = effect.venueModels
                ))
            }
            is VenueSearchEffect.UpdateFilters -> {
                // FilterChanged below writes the same field the same way, so either effect leaves
                // filter equal to its payload.
                ReduceResult(state.copy(
                    filter = effect.filter
                ))
            }
            is VenueSearchEffect.ShowFilterUi -> {
                // The filter sent out is the one in state at reduce time. For example, after
                // UpdateFilters(f) is reduced, ShowFilterUi emits ShowFilterUi(f).
                ReduceResult(state, VenueSearchSideEffect.ShowFilterUi(state.filter))
            }
            is VenueSearchEffect.ShowCustomLocationUi -> {
                ReduceResult(state, VenueSearchSideEffect.ShowCustomLocation)
            }
            is VenueSearchEffect.OpenVenueDetailUi -> {
                // The ids are forwarded unchanged from the effect; state is not modified.
                ReduceResult(
                    state,
                    VenueSearchSideEffect.OpenVenueDetailUi(effect.venueId, effect.loyaltySchemeId)
                )
            }
            is VenueSearchEffect.OpenLoyaltySchemeUi -> {
                ReduceResult(state, VenueSearchSideEffect.OpenLoyaltySchemeUi(effect.loyaltySchemeId))
            }

            is VenueSearchEffect.UpdateLocationButtonState -> ReduceResult(state.copy(
                locationButtonState = effect.locationButtonState
            ))

            is VenueSearchEffect.UpdateSearch -> ReduceResult(state.copy(
                search = effect.search
            ))
            is VenueSearchEffect.FilterChanged -> ReduceResult(state.copy(
                filter = effect.venueListFilter
            ))
            is VenueSearchEffect.LocationChanged -> ReduceResult(state.copy(
                locationName = effect.locationName,
                location = effect.location
            ))
            is VenueSearchEffect.SearchViewTypeChanged -> ReduceResult(state.copy(
                venueViewType = effect.viewType
            ))
        }
    }
}
