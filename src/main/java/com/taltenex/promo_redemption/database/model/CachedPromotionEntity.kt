/*
 * Room row caching one promotion in the promos table, keyed by offer_id, with image, description
 * and uses all held as strings.
 */
package com.taltenex.promo_redemption.database.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Keep
@Entity(
    tableName = "promos",
    indices = [Index(value = ["offer_id"])]
)
data class CachedPromotionEntity(
    @PrimaryKey
    @ColumnInfo(name = "offer_id") val offerId: Int,
    @ColumnInfo(name = "image") val image: String,
    @ColumnInfo(name = "offer_description") val offerDescription: String,
    @ColumnInfo(name = "uses") val uses: String,
)
