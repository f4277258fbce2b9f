/*
 * Builds map strings from coordinates: a static map image URL with one marker, and a geo URI that
 * is handed to openIntent along with the Google Maps package name.
 */
package com.taltenex.ui_common.utils

import android.content.Context
import android.net.Uri
import android.util.Size
import com.taltenex.core.models.Location
import com.taltenex.datasource.remote.common.constants.hostUrl
import com.taltenex.ui_common.extension.openIntent

internal fun getMapImage(
    latitude: Double,
    longitude: Double,
    size: Size,
    zoom: Int = 18,
    apiKey: String,
): String {
    // Center and marker use the same coordinates, so the pin sits mid-image; size is written via
    // Size.toString, for example Size(600, 300) gives 600x300.
    return Uri.parse(hostUrl("https://maps.google.com/") + "maps/api/staticmap")
        .buildUpon()
        .appendQueryParameter("zoom", zoom.toString())
        .appendQueryParameter("size", size.toString())
        .appendQueryParameter("center", "$latitude,$longitude")
        .appendQueryParameter("markers", "$latitude,$longitude")
        .appendQueryParameter("key", apiKey)
        .build()
        .toString()
}

internal fun Context.openMap(
    location: Location,
    address: String? = null,
    label: String? = null,
) {
    val coordinates = "${location.latitude},${location.longitude}"
    val mapUri = StringBuilder().apply {
        append("geo:$coordinates")
        // The query starts only when address or label is given; with both, the address runs
        // straight into the coordinates and label, for example
        // geo:1.0,2.0?q=Main%20St1.0,2.0(Home).
        if ((address != null) || (label != null)) {
            append("?q=")
        }

        if (address != null) {
            append(Uri.encode(address))
        }

        if (label != null) {
            append("$coordinates(${Uri.encode(label)})")
        }
    }.toString()

    openIntent(mapUri, "com.google.android.apps.maps")
}
