package com.taltenex.data.entity.online_ordering

/**
 *  An entity that represents the prep time gap of a venue
 */
data class OnlineOrderingVenuePrepTimeGapEntity(
    val hour: Int,
    val minute: Int,
    val day: Int
)
