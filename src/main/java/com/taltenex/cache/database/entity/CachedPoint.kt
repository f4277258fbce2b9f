package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.taltenex.cache.database.dao.CacheEntity

/**
 * Deleting a venue or loyalty scheme cascades, so its cached points are removed with it.
 */
@Entity(foreignKeys = [
    ForeignKey(entity = CustomerVenue::class, parentColumns = arrayOf("id"), childColumns = arrayOf("venueID"), onDelete = ForeignKey.CASCADE),
    ForeignKey(entity = LoyaltyScheme::class,parentColumns = arrayOf("id"),childColumns = arrayOf("loyaltySchemeID"),onDelete = ForeignKey.CASCADE)
])
class CachedPoint (val uid:String, val deviceID:String, val time: Long, val latitude:Double, val longitude:Double, val type:String,val venueID: Int,val loyaltySchemeID: Int): CacheEntity {
    // Left at 0 so Room assigns the id on insert.
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
