// Stand-in for the Google Places SDK's service (its autocomplete and place details come from
// Google's servers, which can't be reached here). A Robolectric shadow of Places, registered in
// src/test/resources/robolectric.properties: initialisation is recorded and createClient() hands out
// a PlacesClient that searches and resolves the addresses listed under "places" in the backend
// replacement's seed.json. Only the calls the app makes: findAutocompletePredictions (query,
// countries) and fetchPlace (the requested fields).
package com.taltenex.stubs.host

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.taltenex.stubs.backend.BackendServer
import com.taltenex.stubs.backend.d
import com.taltenex.stubs.backend.list
import com.taltenex.stubs.backend.s
import java.lang.reflect.Proxy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(Places::class)
class PlacesStandIn {

    companion object {
        private var initialized = false

        @JvmStatic
        @Implementation
        fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
            require(apiKey.isNotBlank()) { "API key must not be empty" }
            initialized = true
        }

        @JvmStatic
        @Implementation
        fun isInitialized(): Boolean = initialized

        /**
         * Unlike the real Places.createClient, which throws IllegalStateException when Places has
         * not been initialised, this stub never checks the initialized flag, so it hands out a
         * client even before initializeWithNewPlacesApiEnabled is called.
         */
        @JvmStatic
        @Implementation
        fun createClient(context: Context): PlacesClient =
            Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { _, method, args ->
                when (method.name) {
                    "findAutocompletePredictions" -> Tasks.forResult(predictions(args[0] as FindAutocompletePredictionsRequest))
                    "fetchPlace" -> fetch(args[0] as FetchPlaceRequest)?.let { Tasks.forResult(it) }
                        ?: Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "NOT_FOUND")))
                    else -> throw UnsupportedOperationException("PlacesClient.${method.name} is not used by the app")
                }
            } as PlacesClient

        @JvmStatic
        @Resetter
        fun reset() {
            initialized = false
        }

        private fun predictions(request: FindAutocompletePredictionsRequest): FindAutocompletePredictionsResponse {
            val query = request.query.orEmpty().trim().lowercase()
            val countries = request.countries.map { it.lowercase() }
            return FindAutocompletePredictionsResponse.newInstance(
                PlacesBook.places
                    .filter { query.isNotEmpty() && it.fullText().lowercase().contains(query) }
                    .filter { countries.isEmpty() || it.s("country_code").lowercase() in countries }
                    .map {
                        AutocompletePrediction.builder(it.s("place_id")).setFullText(it.fullText())
                            .setPrimaryText(it.primaryText()).setSecondaryText(it.secondaryText()).build()
                    }
            )
        }

        private fun fetch(request: FetchPlaceRequest): FetchPlaceResponse? {
            val place = PlacesBook.places.find { it.s("place_id") == request.placeId } ?: return null
            val fields = request.placeFields
            val builder = Place.builder().setId(place.s("place_id"))
            if (Place.Field.DISPLAY_NAME in fields) builder.setDisplayName("${place.s("street_number")} ${place.s("route")}")
            if (Place.Field.FORMATTED_ADDRESS in fields) builder.setFormattedAddress(place.fullText())
            if (Place.Field.LOCATION in fields) builder.setLocation(LatLng(place.d("latitude"), place.d("longitude")))
            if (Place.Field.ADDRESS_COMPONENTS in fields) builder.setAddressComponents(
                AddressComponents.newInstance(
                    listOf("street_number", "route", "postal_town", "postal_code").map { type ->
                        AddressComponent.builder(place.s(type), listOf(type)).build()
                    } + AddressComponent.builder(place.s("country"), listOf("country", "political"))
                        .setShortName(place.s("country_code")).build()
                )
            )
            return FetchPlaceResponse.newInstance(builder.build())
        }
    }
}

/** The addresses of seed.json's "places" list. */
internal object PlacesBook {
    val places: List<JsonObject> by lazy {
        Json.parseToJsonElement(BackendServer.SEED.readText()).jsonObject.list("places")
    }
}

internal fun JsonObject.fullText() = "${primaryText()}, ${secondaryText()}"

private fun JsonObject.primaryText() = "${s("street_number")} ${s("route")}"

private fun JsonObject.secondaryText() = "${s("postal_town")} ${s("postal_code")}, ${s("country")}"
