package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedSortedVenueId (val venueId:Int, @PrimaryKey(autoGenerate = true) var id:Int=0)
