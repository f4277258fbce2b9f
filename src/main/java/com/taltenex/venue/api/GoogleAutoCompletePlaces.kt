/*
 * Wraps the Places SDK to run autocomplete searches and place lookups, handing every outcome to
 * the PlacesAutoCompleteResponse listener instead of returning it. search and getPlaceLatLng each
 * build a request, start an asynchronous task on the shared PlacesClient, and answer through
 * listener callbacks. One session token is created with the instance, and every search on that
 * instance reuses it.
 */
package com.taltenex.venue.api

import android.content.Context
import com.taltenex.core.exceptions.Failure
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import timber.log.Timber

class GoogleAutoCompletePlaces(
    private val context: Context,
    private val placesAutoCompleteResponse: PlacesAutoCompleteResponse
) {


    private var placesClient: PlacesClient = Places.createClient(context)
    private val sessionToken = AutocompleteSessionToken.newInstance()

    fun search(query: String, origin: LatLng?) {
        val request = FindAutocompletePredictionsRequest.builder()
            .setOrigin(origin)
            .setSessionToken(sessionToken)
            .setQuery(query)
            .build()

        placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
            val predictions = response.autocompletePredictions
            // sortedBy puts predictions whose distanceMeters is null first, then the rest nearest
            // first.
            placesAutoCompleteResponse.onAutoCompletePredictionsResponse(
                predictions.toList().sortedBy { it.distanceMeters })

        }.addOnFailureListener {
            placesAutoCompleteResponse.onFailure(Failure.ThirdPartyApiError(3003))

        }


    }

    fun getPlaceLatLng(placeID: String) {

        // Only location and display name are requested, so other fields of the returned Place are
        // not populated.
        val fields = listOf(Place.Field.LOCATION, Place.Field.DISPLAY_NAME)


        val request = FetchPlaceRequest.newInstance(placeID, fields)
        val response = placesClient.fetchPlace(request)

        response.addOnSuccessListener { response ->
            val place: Place = response.place
            placesAutoCompleteResponse.onPlaceResponse(place)

        }.addOnFailureListener { exception ->
            if (exception is ApiException) {
                Timber.e("Failed to find place: $exception")
                placesAutoCompleteResponse.onFailure(Failure.ThirdPartyApiError(3003))

            }
        }
    }


}
