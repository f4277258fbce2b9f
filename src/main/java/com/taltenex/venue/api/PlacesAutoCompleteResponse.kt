/*
 * Callback contract through which GoogleAutoCompletePlaces delivers sorted predictions, a fetched
 * place, or a failure.
 */
package com.taltenex.venue.api

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

interface PlacesAutoCompleteResponse {
    fun onAutoCompletePredictionsResponse(places: List<AutocompletePrediction>)
    fun onPlaceResponse(place: Place)
    fun onFailure(failure: Throwable)
}
