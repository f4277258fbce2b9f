package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import com.taltenex.cache.database.dao.CacheEntity

/**
 * The same id may recur under different schemes; deleting the venue or scheme also deletes these
 * rows.
 */
@Entity(primaryKeys = ["id","schemeID"], foreignKeys = [
    ForeignKey(entity = CustomerVenue::class, parentColumns = arrayOf("id"), childColumns = arrayOf("venueID"), onDelete = ForeignKey.CASCADE),
    ForeignKey(entity = LoyaltyScheme::class, parentColumns = arrayOf("id"), childColumns = arrayOf("schemeID"), onDelete = ForeignKey.CASCADE)
])
data class CachedPointHistory (val id:Int,val venueID: Int,val schemeID: Int,val point:Int,val type:Int, val at:String): CacheEntity
