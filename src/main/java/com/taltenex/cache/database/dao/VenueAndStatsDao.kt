package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.taltenex.cache.database.entity.CachedVenue

@Dao
interface VenueAndStatsDao {

    @Query("select * from cached_venue where id = :id limit 1")
    suspend fun getVenue(id: Int): CachedVenue?

    /**
     * Matches a venue whose beacon list holds beaconID. id > 0 skips venues without a positive id.
     */
    @Query("select * from cached_venue where beacons LIKE '%' || :beaconID || '%' AND id > 0 limit 1")
    suspend fun getVenues(beaconID: String): CachedVenue?

    @Query("select * from cached_venue where id in (:ids)")
    suspend fun getVenues(ids: List<Int>): MutableList<CachedVenue>

    /**
     * Only venues with point history are kept. SQLite has no distance function, so
     * VenueCacheDataSource orders these by distance and keeps the nearest 100.
     */
    @Query("SELECT * from cached_venue WHERE id IN (SELECT venueID from cached_point_history)")
    suspend fun getVenues(): MutableList<CachedVenue>

    /**
     * The scheme's venues. SQLite has no distance function, so VenueCacheDataSource applies the
     * distance limit and the nearest-first order.
     */
    @Transaction
    @Query("SELECT * FROM cached_venue where loyaltySchemeId = :loyaltySchemeID")
    suspend fun getLoyaltySchemeVenues(
        loyaltySchemeID: Int,
    ): MutableList<CachedVenue>
}
