/*
 * Room row holding one venue id, keyed by a caller-set id.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cached_sorted_venue")
data class CachedSortedVenueId (val venueId:Int, @PrimaryKey var id:Int=0)
