package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Only the scheme is a foreign key, so deleting a venue leaves its rewards in place.
 */
@Entity(tableName = "reward",primaryKeys = arrayOf("id","schemeID","offerID") ,
    foreignKeys = arrayOf(ForeignKey(entity = LoyaltyScheme::class, parentColumns = arrayOf("id"), childColumns = arrayOf("schemeID"), onDelete = ForeignKey.CASCADE)))
data class CachedReward (val id:Int, val schemeID: Int, val venueID: Int, val offerID:Int, val userID:Int, val rTimeStamp:String, val uses:Int, val count:Int, val claimRTimeStamp:String)
