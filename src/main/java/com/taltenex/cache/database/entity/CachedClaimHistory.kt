/*
 * Records one offer claim with its venue, scheme and time text.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltenex.cache.database.dao.CacheEntity

@Entity
class CachedClaimHistory(
    val offerID:Int,
    val venueID: Int,
    val schemeID: Int,
    val at: String,
) : CacheEntity {
    /**
     * A value of 0 means unset, so Room assigns an id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
