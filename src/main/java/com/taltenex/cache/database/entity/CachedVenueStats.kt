package com.taltenex.cache.database.entity

import com.taltenex.cache.database.dao.CacheEntity

/**
 * Equality compares all three fields, so a new points count or timestamp makes instances unequal.
 */
data class CachedVenueStats(
    val venueID: Int,
    val uTimestamp: String,
    val pointsCollected: Int
) : CacheEntity
