/*
 * Converts between the app's Location model and Android's Location, and gives the distance between
 * points in kilometres.
 */
package com.taltenex.core.extension

import com.taltenex.core.models.Location

fun Location.distanceInLanguagePreference(location: Location): Float =
    (distanceTo(location) / 1000).toFloat()

fun Location.getDistanceAsKm(venueLat: Double, venueLon: Double) =
    distanceInLanguagePreference(
        Location(
            latitude = venueLat,
            longitude = venueLon,
            provider = "VenueLocation"
        )
    )

/**
 * Only latitude and longitude carry over; no provider is passed.
 */
fun android.location.Location.toEmbargoLocation(): Location {
    return Location(
        latitude = latitude,
        longitude = longitude
    )
}

fun Location.toAndroidLocation(provider: String = "location"): android.location.Location {
    // Android's Location needs a provider name; "location" is used when the caller gives none.
    return android.location.Location(provider).apply {
        this.latitude = this@toAndroidLocation.latitude
        this.longitude = this@toAndroidLocation.longitude
    }
}
