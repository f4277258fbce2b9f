/*
 * Room row in the venues table linking a loyalty scheme to its venue id and venue name.
 */
package com.taltenex.promo_redemption.database.model

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Keep
@Entity(
    tableName = "venues",
    indices = [Index(value = ["venue_id"])],
    primaryKeys = arrayOf("loyalty_scheme_id")
)
data class CachedVenueSummary(
    @ColumnInfo(name = "venue_id") val venueId: Int,
    @ColumnInfo(name = "loyalty_scheme_id") val loyaltySchemeId: Int,
    @ColumnInfo(name = "venue_name") val venueName: String
)
