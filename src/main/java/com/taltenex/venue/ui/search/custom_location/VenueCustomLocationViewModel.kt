/*
 * Turns intents from the custom-location search screen into effects for
 * VenueCustomLocationReducer, each wrapped as a single successful Result flow. On creation it
 * loads the user's stored location as the origin. Autocomplete predictions become list items.
 * Choosing a place saves its coordinates before the selection is reported.
 */
package com.taltenex.venue.ui.search.custom_location

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.domain.use_cases.GetUserSetLocationUseCase
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.venue.domain.usecase.UpdateSetLocationUseCase
import com.taltenex.venue.mapper.AutoCompleteToCustomLocationMapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
class VenueCustomLocationViewModel @Inject constructor(
	private val getUserSetLocationUseCase: GetUserSetLocationUseCase,
	private val updateSetLocationUseCase: UpdateSetLocationUseCase,
	private val autoCompleteToCustomLocationMapper: AutoCompleteToCustomLocationMapper
): BaseViewModel<
		VenueCustomLocationViewState,
		VenueCustomLocationIntent,
		VenueCustomLocationEffect,
		VenueCustomLocationSideEffect>(
	VenueCustomLocationReducer()
) {
	init {
		// Sent from init so the origin is requested as soon as the view model is created, without
		// the screen asking for it.
		dispatchIntent(VenueCustomLocationIntent.Init)
	}

	override fun reporter(error: Throwable) {}

	override fun initialState(): VenueCustomLocationViewState = VenueCustomLocationViewState()

	override suspend fun handleIntent(intent: VenueCustomLocationIntent): Flow<Result<VenueCustomLocationEffect>> =
		when (intent) {
			is VenueCustomLocationIntent.UpdateSearchQuery -> Result.Success(VenueCustomLocationEffect.UpdateSearchQuery(intent.query)).asFlow()
			is VenueCustomLocationIntent.UpdateLocationResults -> {
				intent.autocompletePrediction.updateLocationsIntent()
			}
			is VenueCustomLocationIntent.UpdateSetLocation -> {
				intent.place.updateSetLocation()
			}
			is VenueCustomLocationIntent.Init -> getUserLocation()
		}

	private suspend fun getUserLocation(): Flow<Result<VenueCustomLocationEffect>> {
		// The use case takes no input, hence Unit. Its latitude and longitude become the origin
		// LatLng.
		val location = getUserSetLocationUseCase.invoke(Unit)
		val locationLatLng = LatLng(location.latitude, location.longitude)
		return Result.Success(VenueCustomLocationEffect.UpdateUserLocation(locationLatLng)).asFlow()
	}

	/**
	 * Needs the place to have both a location and a display name; if either is null, the !! throws
	 * before anything is saved.
	 */
	private suspend fun Place.updateSetLocation(): Flow<Result<VenueCustomLocationEffect>> {
		val location = com.taltenex.core.models.Location(
			latitude = location!!.latitude,
			longitude = location!!.longitude,
			provider = displayName!!
		)
		// LocationSelected is returned only after this save call completes, so the reducer and
		// side effect follow the save.
		updateSetLocationUseCase.invoke(location)
		return Result.Success(VenueCustomLocationEffect.LocationSelected(displayName!!)).asFlow()
	}

	/**
	 * Maps each prediction one-to-one, so an empty list clears the shown items.
	 */
	private fun List<AutocompletePrediction>.updateLocationsIntent(): Flow<Result<VenueCustomLocationEffect>> =
		Result.Success(VenueCustomLocationEffect.UpdateLocationItemList(map {
			autoCompleteToCustomLocationMapper.mapToUi(it)
		})).asFlow()
}
