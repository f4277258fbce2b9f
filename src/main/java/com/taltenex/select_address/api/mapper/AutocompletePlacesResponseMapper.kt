/*
 * Turns Google Places address components into an AutocompletePlacesResponse. Each part is fetched
 * by type through getName, which yields an empty string when absent, so later steps test for
 * emptiness instead of null. The first display line prefers street number plus route, falls back
 * to premise then sublocality, and then gains postal town and postcode, joined by commas. The
 * second line joins postal town with the country, which is blanked unless it matches a
 * ValidCountry title.
 */
package com.taltenex.select_address.api.mapper

import com.taltenex.select_address.api.extension.getName
import com.taltenex.select_address.api.model.AutocompletePlacesResponse
import com.taltenex.select_address.domain.enums.ValidCountry
import com.google.android.libraries.places.api.model.AddressComponent

import javax.inject.Inject

class AutocompletePlacesResponseMapper @Inject constructor() {

    fun invoke(placeComponent: List<AddressComponent>): AutocompletePlacesResponse {
        val postCode = placeComponent.getName("postal_code")
        val route = placeComponent.getName("route")
        val postalTown = placeComponent.getName("postal_town")

        val builder = StringBuilder()
        // Route joins only when a street number exists: "12" and "High Street" give "12, High
        // Street", while a route alone leaves streetLike empty.
        placeComponent.getName("street_number").takeIf { it.isNotBlank() }?.let { streetNumber ->
            builder.append(streetNumber)
            if (route.isNotEmpty()) {
                builder.append(", $route")
            }
        }

        val streetLike = builder.toString()

        // Only countries listed in ValidCountry are kept
        val countryName = placeComponent.getName("country")
        // Matched case-insensitively, but the Places spelling is kept; a country outside
        // ValidCountry, such as France, becomes empty.
        val country = ValidCountry.values().any { it.title.lowercase() == countryName.lowercase() }
            .takeIf { it }
            ?.let { countryName } ?: ""

        val displayFirstLineBuilder = StringBuilder()
        if (streetLike.isNotEmpty()) {
            displayFirstLineBuilder.append(streetLike)
        }

        // Fall back to premise, then sublocality, when there is no street
        if (displayFirstLineBuilder.isEmpty()) {
            placeComponent.getName("premise").takeIf { it.isNotBlank() }
                ?.let { displayFirstLineBuilder.append(it) }
        }

        if (displayFirstLineBuilder.isEmpty()) {
            placeComponent.getName("sublocality").takeIf { it.isNotBlank() }
                ?.let { displayFirstLineBuilder.append(it) }
        }

        // Route is added here only when streetLike lacks it, so premise "Rose Court" with route
        // "Mill Lane" gives "Rose Court, Mill Lane".
        if (streetLike.isEmpty() && route.isNotEmpty()) {
            if (displayFirstLineBuilder.isNotEmpty()) {
                displayFirstLineBuilder.append(", ")
            }
            displayFirstLineBuilder.append(route)
        }

        if (postalTown.isNotEmpty()) {
            if (displayFirstLineBuilder.isNotEmpty()) {
                displayFirstLineBuilder.append(", ")
            }
            displayFirstLineBuilder.append(postalTown)
        }

        if (postCode.isNotEmpty()) {
            if (displayFirstLineBuilder.isNotEmpty()) {
                displayFirstLineBuilder.append(", ")
            }
            displayFirstLineBuilder.append(postCode)
        }

        val displaySecondLineBuilder = StringBuilder()

        if (postalTown.isNotEmpty()) {
            displaySecondLineBuilder.append(postalTown)
        }

        if (country.isNotEmpty()) {
            if (displaySecondLineBuilder.isNotEmpty()) {
                displaySecondLineBuilder.append(", ")
            }
            displaySecondLineBuilder.append(country)
        }

        // addressLineTwo is always empty and city is the postal town.
        return AutocompletePlacesResponse(
            displayFirstLine = displayFirstLineBuilder.toString(),
            displaySecondLine = displaySecondLineBuilder.toString(),
            addressLineOne = streetLike,
            addressLineTwo = "",
            country = country,
            postCode = postCode,
            city = postalTown,
        )
    }
}
