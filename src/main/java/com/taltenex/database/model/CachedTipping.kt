/*
 * Defines the Room entity for the Tipping table, keyed by id and holding one venue's tipping
 * settings for orders and schemes plus its timestamps.
 */
package com.taltenex.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Tipping")
data class CachedTipping (
    @PrimaryKey
    val id: Int,

    val live: Boolean,
    val venueId: Int,
    val activeOrder: Boolean,
    val activeScheme: Boolean,
    val titleOrder: String,
    val titleScheme: String,
    val tipKindOrder: Int,
    val tipValuesOrder: List<Double>,
    val tipValuesScheme: List<Double>,

    val rTimestamp: String,
    val uTimestamp: String,
    val archive: Boolean,
    val successMessage: String
)
