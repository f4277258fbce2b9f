package com.taltenex.domain.model

import com.taltenex.domain.enum_.PointType

/**
 * Model object representing a point.
 */
data class Point(
    val uid: String,
    val deviceID: String,
    val time: Long,
    val latitude: Double,
    val longitude: Double,
    val type: PointType,
    val venueID: Int,
    val loyaltySchemeID: Int
)
