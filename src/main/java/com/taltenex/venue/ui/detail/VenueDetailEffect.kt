/*
 * Effects the venue detail reducer consumes: loaded venue data, a rendered map image, and requests
 * to open a map or a browser.
 */
package com.taltenex.venue.ui.detail

import com.taltenex.base.pattern.Effect
import com.taltenex.core.models.Location
import com.taltenex.venue.ui.component.molecule.VenueOpeningHoursModel

sealed class VenueDetailEffect : Effect {
    /**
     * Carries the loaded venue fields that the reducer copies into state. Opening hours default to
     * an empty list.
     */
    class Init(
        val id: Int,
        val image: String,
        val name: String,
        val address: String,
        val categories: List<String>,
        val description: String,
        var loyaltyLogo: String,
        var orderOnlineLink: String,
        val openingHours: List<VenueOpeningHoursModel> = emptyList(),
        val googleApiKey: String,
    ) : VenueDetailEffect()

    /**
     * The reducer only stores this string in state and emits no side effect.
     */
    class MapImage(
        val mapImage: String,
    ) : VenueDetailEffect()

    /**
     * The reducer pairs this location with the address already in state when it builds the OpenMap
     * side effect.
     */
    class OpenMap(
        val location: Location,
    ) : VenueDetailEffect()

    class OpenBrowser(
        val link: String,
    ) : VenueDetailEffect()
}
