/*
 * Room table row for a cached menu, keyed by its id and tied to a venue through venueId, with
 * delivery, pickup and post flags.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedOnlineOrderingMenu(
        @PrimaryKey val id: Int,
        val active: Boolean,
        val delivery: Boolean,
        val description: String,
        val image: String,
        val name: String,
        val pickup: Boolean,
        val post: Boolean,
        val uTimestamp: String,
        val venueId: Int
)
