package com.taltenex.online_ordering.model

/**
 * A latitude/longitude pair from geocoding; stands where Firestore's GeoPoint was used, since
 * firebase-firestore is not available to this build.
 */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double
)
