/*
 * Wraps a geo point's coordinates in a core Location labelled "GeoPoint" and measures its distance
 * to another Location as a Float.
 */
package com.taltenex.online_ordering.extension

import com.taltenex.core.models.Location
import com.taltenex.select_address.api.model.GeoPoint

fun GeoPoint.distanceTo(location: Location) = location.distanceTo(this.location).toFloat()

val GeoPoint.location
    get() = Location(this.latitude, this.longitude, "GeoPoint")
