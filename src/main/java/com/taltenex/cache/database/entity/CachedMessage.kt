/*
 * Defines the Room table row for one cached message, storing its text, popup titles, image,
 * timestamps and expiry as both a string and an epoch number.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.taltenex.cache.database.dao.CacheEntity

@Entity
data class CachedMessage(
    @PrimaryKey val messageID: Int,
    val kind: Int,
    val schemeID: Int,
    val venueID: Int,
    val notificationID: Int,
    val status: Int,
    val rTimeStamp: String,
    val uTimestamp: String,
    val trash: Int,
    val body: String,
    val title: String,
    val expiryDate: String,
    val expiryEpoch: Long,
    val popupTitle1: String,
    val popupTitle2: String,
    val popupTitle3: String,
    val popupTitle4: String,
    val popupTitle5: String,
    val image: String
): CacheEntity
