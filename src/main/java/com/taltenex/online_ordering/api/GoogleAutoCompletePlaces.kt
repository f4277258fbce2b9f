/*
 * Turns a free-text address query into structured address records with the Google Places SDK.
 * `search` asks for autocomplete predictions, then fetches details for each prediction, pulls the
 * postcode, street, postal town and country from its address components, and drops results without
 * a postcode. The Places client and session token are created lazily on first use and shared by
 * every later search on the same instance.
 */
package com.taltenex.online_ordering.api

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.taltenex.online_ordering.domain.models.ValidCountries as validCountries
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.ktx.api.net.awaitFetchPlace
import com.google.android.libraries.places.ktx.api.net.awaitFindAutocompletePredictions
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class GoogleAutoCompletePlaces @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    data class AutocompletePlacesResponse(
        val addressLineOne: String,
        val addressLineTwo: String,
        val postCode: String,
        val country: String,
        val city: String,
    )

    private val placesClient: PlacesClient by lazy {
        Places.createClient(context)
    }

    /**
     * One token is kept for the lifetime of this instance and passed to every prediction request
     * it makes.
     */
    private val sessionToken: AutocompleteSessionToken by lazy {
        AutocompleteSessionToken.newInstance()
    }

    private val charStyle by lazy {
        StyleSpan(Typeface.NORMAL)
    }

    suspend fun search(
        searchTerm: String,
        originLocation: LatLng? = null,
        searchCountries: List<String> = listOf("pl", "gb"),
    ): List<AutocompletePlacesResponse> {
        // Suspends until predictions arrive; each prediction then runs its own `awaitFetchPlace`
        // inside `map`, so detail fetches happen one after another.
        val responses = placesClient.awaitFindAutocompletePredictions {
            origin = originLocation
            query = searchTerm
            sessionToken = this@GoogleAutoCompletePlaces.sessionToken
            countries = searchCountries
        }.autocompletePredictions.map { prediction ->

            val place = placesClient.awaitFetchPlace(
                prediction.placeId,
                listOf(
                    Place.Field.NAME,
                    Place.Field.ADDRESS,
                    Place.Field.LAT_LNG,
                    Place.Field.BUSINESS_STATUS,
                    Place.Field.ADDRESS_COMPONENTS
                )
            )
            val components = place.place.addressComponents.asList()

            // Each field takes the first component whose types contain the key; a missing
            // component becomes an empty string.
            val postCode = components.find { "postal_code" in it.types }?.name.orEmpty()
            val streetNumber = components.find { "street_number" in it.types }?.name.orEmpty()
            val route = components.find { "route" in it.types }?.name.orEmpty()
            // City is read only from "postal_town", so places without that type get an empty city.
            val city = components.find { "postal_town" in it.types }?.name.orEmpty()
            // Country is kept only when it matches a supported country, ignoring case
            val country = components.find { "country" in it.types }?.name?.
                takeIf { name ->
                    validCountries.any { it.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT) }
                }.orEmpty()
            // Line one needs a street number, e.g. "12" and "High Street" give "12 High Street",
            // while a route alone gives "".
            val addressLineOne = if (streetNumber.isBlank()) {
                ""
            } else {
                "$streetNumber $route"
            }


            AutocompletePlacesResponse(
                addressLineOne = addressLineOne,
                addressLineTwo = "",
                postCode = postCode,
                country = country,
                city = city,
            )
        }
        // Results without a postcode are dropped, so the list can be empty even when predictions
        // were found.
        return responses.filter {
            it.postCode.isNotBlank()
        }

    }
}
