/*
 * Stores reward rows in the Room table cached_reward, with string timestamps.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity

/**
 * One id may recur under each scheme and offer pair.
 */
@Entity(tableName = "cached_reward",primaryKeys = arrayOf("id","schemeID","offerID"))
data class CachedReward (val id:Int, val schemeID: Int, val venueID: Int, val offerID:Int, val userID:Int, val rTimeStamp:String, val uses:Int, val count:Int, val claimRTimeStamp:String)
