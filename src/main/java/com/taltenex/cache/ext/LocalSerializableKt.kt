/*
 * Turns LocalSerializable coordinates into Location values.
 */
package com.taltenex.cache.ext

import com.taltenex.cache.datastore_models.LocalSerializable
import com.taltenex.core.models.Location

fun LocalSerializable.getDeviceLocation(): Location =
    Location(latitude, longitude, "DeviceLocation")

/**
 * An empty setLocationName means no location was chosen, so the device coordinates are returned
 * instead.
 */
fun LocalSerializable.getSetLocation(): Location =
    if (setLocationName.isEmpty()) getDeviceLocation()
    else Location(setLocationLatitude, setLocationLongitude, setLocationName)
