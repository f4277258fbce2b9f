/*
 * Defines one cached offer as a Room table row, one column per constructor property, typed as
 * CacheEntity; dates, times and the timestamp stay plain strings, unparsed.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.taltenex.cache.database.dao.CacheEntity

/**
 * Room needs a type converter for days and categories; id is caller-supplied, not generated, so
 * equal ids address the same row.
 */
@Entity
data class CachedOffer(
        @PrimaryKey val id: Int,
        val venueId: Int,
        val loyaltySchemeID: Int,
        val description: String,
        val icon: String,
        val type: String,
        val uses: Int,
        val hidden: Boolean,
        val days: List<String>,
        val uTimeStamp: String,
        val startTime: String,
        val endTime: String,
        val startDate: String,
        val endDate: String,
        val requiredInitialPoints: Int,
        val requiredSeparatePoints: Int,
        val active: Boolean,
        val instructions: String,
        val cooldown: Boolean,
        val teaser: String,
        val image: String,
        val condition: String,
        val categories: List<String>,
        val timeTag: String,
        val linkedOnlineOrderingOfferId: Int,
        val onlineOrderingOfferName: String
) : CacheEntity
