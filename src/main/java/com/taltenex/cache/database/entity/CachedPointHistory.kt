package com.taltenex.cache.database.entity

import androidx.room.Entity
import com.taltenex.cache.database.dao.CacheEntity

/**
 * The same id may recur under different schemes.
 */
@Entity(tableName = "cached_point_history", primaryKeys = ["id","schemeID"])
data class CachedPointHistory (val id:Int,val venueID: Int,val schemeID: Int,val point:Int,val type:Int, val at:String): CacheEntity
