/*
 * Builds a new view state from each custom-location effect by copying exactly one field and
 * keeping the rest.
 */
package com.taltenex.venue.ui.search.custom_location

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class VenueCustomLocationReducer : Reducer<VenueCustomLocationViewState, VenueCustomLocationEffect, VenueCustomLocationSideEffect>() {
	override suspend fun reduce(
		state: VenueCustomLocationViewState,
		effect: VenueCustomLocationEffect
	): ReduceResult<VenueCustomLocationViewState, VenueCustomLocationSideEffect> {
		// The when has no else branch, so every effect type must be handled here for the code to
		// compile.
		return when (effect) {
			is VenueCustomLocationEffect.UpdateLocationItemList -> ReduceResult(state.copy(locationSearchItems = effect.locationSearchItems))
			is VenueCustomLocationEffect.UpdateSearchQuery -> ReduceResult(state.copy(search = effect.search))
			is VenueCustomLocationEffect.LocationSelected -> ReduceResult(
				state.copy(selectedLocation = effect.locationName),
				VenueCustomLocationSideEffect.LocationUpdated(effect.locationName)
			)
			is VenueCustomLocationEffect.UpdateUserLocation -> ReduceResult(state.copy(origin = effect.userLocation))
		}
	}
}
