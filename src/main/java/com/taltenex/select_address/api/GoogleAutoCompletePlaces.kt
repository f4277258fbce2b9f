/*
 * Looks up address suggestions through the Google Places SDK. search first sends an autocomplete
 * request limited to geocode results in the given countries, which default to "pl" and "gb". It
 * then fetches the address details for each prediction and passes their address components to the
 * mapper. The client and the session token are each created lazily once per instance and reused
 * for every later call, so all searches made through one instance share one token. The detail
 * fetches run one after another inside map, so a search with n predictions makes n + 1 requests.
 */
package com.taltenex.select_address.api

import android.content.Context
import com.taltenex.select_address.api.mapper.AutocompletePlacesResponseMapper
import com.taltenex.select_address.api.model.AutocompletePlacesResponse
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.PlacesClient
import com.taltenex.select_address.api.extension.awaitFetchPlace
import com.taltenex.select_address.api.extension.awaitFindAutocompletePredictions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GoogleAutoCompletePlaces @Inject constructor(
    @ApplicationContext private val context: Context,
    private val autocompletePlacesResponseMapper: AutocompletePlacesResponseMapper
) {
    private val placesClient: PlacesClient by lazy {
        Places.createClient(context)
    }

    /**
     * Created on first use and never renewed, so every request from this instance carries the same
     * token.
     */
    internal val sessionToken: AutocompleteSessionToken by lazy {
        AutocompleteSessionToken.newInstance()
    }

    suspend fun search(
        searchTerm: String,
        originLocation: LatLng? = null,
        searchCountries: List<String> = listOf("pl", "gb"),
    ): List<AutocompletePlacesResponse> {
        return placesClient.awaitFindAutocompletePredictions {
            // originLocation may be null, which leaves the request without an origin.
            this.origin = originLocation
            this.query = searchTerm
            this.sessionToken = this@GoogleAutoCompletePlaces.sessionToken
            this.countries = searchCountries
            typesFilter = listOf(PlaceTypes.GEOCODE)
        }
            .autocompletePredictions
            .map { autocompletePrediction ->
                val response = placesClient
                    .awaitFetchPlace(
                        placeId = autocompletePrediction.placeId,
                        placeFields = listOf(
                            Place.Field.FORMATTED_ADDRESS,
                            Place.Field.DISPLAY_NAME,
                            Place.Field.ADDRESS_COMPONENTS
                        )
                    )
                // The result list keeps the order of the predictions, with one mapped entry per
                // prediction.
                autocompletePlacesResponseMapper.invoke(
                    placeComponent = response.place.addressComponents.asList()
                )
            }
    }
}
