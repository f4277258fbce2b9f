/*
 * Declares the effects of the custom location screen: a new query text, a new result list, a
 * chosen location name and the user's coordinates.
 */
package com.taltenex.venue.ui.search.custom_location

import com.taltenex.base.pattern.Effect
import com.google.android.gms.maps.model.LatLng

/**
 * The class is sealed, so a when over these effects can be exhaustive.
 */
sealed class VenueCustomLocationEffect : Effect {
    class UpdateSearchQuery(val search: String) : VenueCustomLocationEffect()
    class UpdateLocationItemList(
        val locationSearchItems: List<LocationSearchItem>
    ) : VenueCustomLocationEffect()

    class LocationSelected(val locationName: String) : VenueCustomLocationEffect()
    class UpdateUserLocation(val userLocation: LatLng) : VenueCustomLocationEffect()
}
