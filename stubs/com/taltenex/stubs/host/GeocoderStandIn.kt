// Stand-in for the platform Geocoder's service (a network lookup that can't be made here). A
// Robolectric shadow of android.location.Geocoder, registered in
// src/test/resources/robolectric.properties: getFromLocationName() resolves a written address
// against the addresses listed under "places" in the backend replacement's seed.json. An address
// matches when its postcode, or its street number and street, appear in the text (case and spaces
// ignored); the best matches come first.
package com.taltenex.stubs.host

import android.location.Address
import android.location.Geocoder
import com.taltenex.stubs.backend.d
import com.taltenex.stubs.backend.s
import java.util.Locale
import kotlinx.serialization.json.JsonObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(Geocoder::class)
class GeocoderStandIn {

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        val text = locationName.normalised()
        return PlacesBook.places
            .map { place -> place to place.score(text) }
            .filter { it.second > 0 }
            .sortedByDescending { it.second }
            .take(maxResults)
            .map { (place, _) -> place.toAddress() }
    }

    private fun JsonObject.score(text: String): Int =
        (if (s("postal_code").normalised() in text) 2 else 0) +
            (if ("${s("street_number")}${s("route")}".normalised() in text) 1 else 0)

    private fun JsonObject.toAddress() = Address(Locale.UK).apply {
        setAddressLine(0, fullText())
        thoroughfare = s("route")
        subThoroughfare = s("street_number")
        locality = s("postal_town")
        postalCode = s("postal_code")
        countryName = s("country")
        countryCode = s("country_code")
        latitude = d("latitude")
        longitude = d("longitude")
    }

    private fun String.normalised() = lowercase().filter { it.isLetterOrDigit() }
}
