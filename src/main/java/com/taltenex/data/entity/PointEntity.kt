/*
 * Holds one point event with its time, position, type, venue and scheme.
 */
package com.taltenex.data.entity

import com.taltenex.data.enums.PointType

/**
 * Only id has a default, 0; every other property must be passed.
 */
data class PointEntity(
    val id: Int = 0,
    val uid: String,
    val deviceID: String,
    val time: Long,
    val latitude: Double,
    val longitude: Double,
    val type: PointType,
    val venueID: Int,
    val loyaltySchemeID: Int,
)
