/*
 * Defines one cached online-ordering address as a Room table row typed as CacheEntity.
 */
package com.taltenex.cache.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.taltenex.cache.database.dao.CacheEntity

/**
 * The caller-supplied id is the key; coordinates are stored as Doubles beside the text address,
 * unchecked here.
 */
@Entity
data class CachedOnlineOrderingAddress(
        @PrimaryKey val id: Int,
        val addressLineOne: String,
        val addressLineTwo: String,
        val city: String,
        val country: String,
        val postcode: String,
        val addressNote: String,
        val email: String,
        val telephone: String,
        val archive: Boolean,
        val latitude: Double,
        val longitude: Double,
        val name: String
) : CacheEntity
