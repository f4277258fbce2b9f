/*
 * Immutable record pairing a venue ID with a points-collected count and a timestamp string.
 */
package com.taltenex.data.entity

data class VenueStatsEntity(
    val pointsCollected: Int,
    val venueID: Int,
    val uTimestamp: String
)
