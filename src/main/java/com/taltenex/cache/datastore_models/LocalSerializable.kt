/*
 * Declares one kotlinx-serializable type; every property has a default, so it builds with no
 * arguments and fields missing from decoded input take those defaults.
 */
package com.taltenex.cache.datastore_models

import kotlinx.serialization.Serializable

/**
 * Under the default Json configuration, properties still equal to their defaults are omitted when
 * encoding.
 */
@Serializable
data class LocalSerializable(
    val source: String = "app",
    val apiKey: String = "YOUR_API_KEY",
    val token: String = "",
    val firebaseToken: String = "",
    val isDevMode: Boolean = false,
    val preferredAndroidVersion: Int = 0,
    val minAndroidVersion: Int = 0,
    val setLocationName: String = "",
    val setLocationLatitude: Double = 0.0,
    val setLocationLongitude: Double = 0.0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val showTutorial: Boolean = true
)
