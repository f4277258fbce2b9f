/*
 * Holds a venue's details as one Room row in the cached_venue table, marked as a CacheEntity. Room
 * can store the list-typed fields (categories, beacons, openingHours, image) only through type
 * converters on the database, since it has no built-in column type for lists.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.taltenex.cache.database.dao.CacheEntity
import com.taltenex.cache.database.enums.CachedCurrencyType
import com.taltenex.data.entity.OpeningHourEntity

/**
 * The id primary key allows one row per venue. Currency falls back to POUNDS only when the
 * constructor is called without it.
 */
@Entity(tableName = "cached_venue")
data class CachedVenue(
    @PrimaryKey val id: Int,
    val name: String,
    val description: String,
    val latitude: Double,
    val longitude: Double,
    val contactNumber: String,
    val active: Boolean,
    val released: Boolean,
    val pointLimit: Int,
    val pointPeriod: Int,
    val distanceLimit: Int,
    val street: String,
    val city: String,
    val country: String,
    val zip: String,
    val area: String,
    val timeZone: String,
    val categories: List<String>,
    val beacons: List<String>,
    val orderLink: String,
    val uTimeStamp: String,
    val openingHours: List<OpeningHourEntity>,
    val image: List<String>,
    val loyaltySchemeId: Int,
    val currency: CachedCurrencyType = CachedCurrencyType.POUNDS
) : CacheEntity
