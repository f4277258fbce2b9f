package com.taltenex.select_address.api.model

/**
 * A latitude/longitude pair (firebase-firestore's GeoPoint, which no served package has).
 */
data class GeoPoint(val latitude: Double, val longitude: Double)
