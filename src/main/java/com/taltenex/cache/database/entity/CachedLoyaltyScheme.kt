/*
 * Room row for one loyalty scheme: name, point rules, branding colours and images, and timestamp.
 * It is keyed by an id the caller supplies, since autoGenerate is off.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.taltenex.cache.database.dao.CacheEntity

/**
 * The table name defaults to CachedLoyaltyScheme. OnlineOrderingVenueSettingsDao joins on id and
 * reads logo, so a venue whose scheme row is missing drops out of those queries.
 */
@Entity
class CachedLoyaltyScheme constructor(
    @PrimaryKey()
    val id: Int,
    val name: String,
    val isGroup: Boolean,
    val scheme: String,
    val pointCycle: Int,
    val description: String,
    val active: Boolean,
    val logo: String,
    val image: String,
    val colour1: String,
    val colour2: String,
    val colour3: String,
    val textColour1: String,
    val textColour2: String,
    val textColour3: String,
    val borderColour: String,
    val uTimeStamp: String,
    val isFavourite: Boolean,
    val showLogo: Boolean,
    val pointPeriod: Int,
    val pointLimit: Int,
) : CacheEntity
