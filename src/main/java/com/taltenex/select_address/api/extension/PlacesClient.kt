/*
 * Wraps the Places SDK's task-based calls as suspend functions. A mutable builder collects the
 * autocomplete options from the caller's lambda, build turns them into a request, and
 * kotlinx-coroutines await suspends until the task finishes. It then resumes with the response, or
 * throws the task's exception.
 */
package com.taltenex.select_address.api.extension

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await

/**
 * Suspending forms of the Places client calls (places-ktx is not served): the request is built from
 * the block's settings and the task awaited.
 */
class AutocompletePredictionsRequestBuilder {
    /**
     * Every option starts null or empty, so only the fields assigned in the caller's block differ
     * from these values in the built request.
     */
    var origin: LatLng? = null
    var query: String? = null
    var sessionToken: AutocompleteSessionToken? = null
    var countries: List<String> = emptyList()
    var typesFilter: List<String> = emptyList()

    fun build(): FindAutocompletePredictionsRequest = FindAutocompletePredictionsRequest.builder()
        .setOrigin(origin)
        .setQuery(query)
        .setSessionToken(sessionToken)
        .setCountries(countries)
        .setTypesFilter(typesFilter)
        .build()
}

/**
 * Example: awaitFindAutocompletePredictions { query = text; sessionToken = token } sends that
 * query and token, with no origin and empty country and type filters.
 */
suspend fun PlacesClient.awaitFindAutocompletePredictions(
    actions: AutocompletePredictionsRequestBuilder.() -> Unit
): FindAutocompletePredictionsResponse =
    findAutocompletePredictions(AutocompletePredictionsRequestBuilder().apply(actions).build()).await()

/**
 * placeFields selects which Place fields the returned response fills in.
 */
suspend fun PlacesClient.awaitFetchPlace(placeId: String, placeFields: List<Place.Field>): FetchPlaceResponse =
    fetchPlace(FetchPlaceRequest.newInstance(placeId, placeFields)).await()
