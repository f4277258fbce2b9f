package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltenex.cache.database.dao.CacheEntity

/**
 * A collected point waiting to be sent. No foreign keys, so points stay queued whatever the venue
 * and scheme caches hold.
 */
@Entity(tableName = "cached_point")
class CachedPoint (val uid:String, val deviceID:String, val time: Long, val latitude:Double, val longitude:Double, val type:String,val venueID: Int,val loyaltySchemeID: Int): CacheEntity {
    // Left at 0 so Room assigns the id on insert.
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
