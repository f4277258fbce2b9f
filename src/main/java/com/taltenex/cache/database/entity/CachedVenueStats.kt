/*
 * Keeps one points tally per venue, keyed by venueID, with its timestamp, as a Room row in
 * venues_stats.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.taltenex.cache.database.dao.CacheEntity

@Entity(tableName = "venues_stats")
data class CachedVenueStats(
    @PrimaryKey val venueID: Int,
    val uTimestamp: String,
    val pointsCollected: Int
) : CacheEntity
