package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.taltenex.cache.database.entity.CachedVenue

@Dao
interface VenueAndStatsDao {

    @Query("select * from cached_venue where venueID = :id limit 1")
    suspend fun getVenue(id: Int): CachedVenue

    /**
     * volumeID > 0 skips venues without a positive volumeID.
     */
    @Query("select * from cached_venue where beaconID = :beaconID AND volumeID > 0 limit 1")
    suspend fun getVenues(beaconID: String): CachedVenue

    @Query("select * from cached_venue where volumeID in (:ids)")
    suspend fun getVenues(ids: List<Int>): MutableList<CachedVenue>

    /**
     * A zero longitude makes both the filter and the distance fail, so the result is empty. Only
     * venues with point history are kept, nearest first, at most 100. HaversineDistance is not
     * built into SQLite and must be registered on the connection.
     */
    @Query("SELECT *, (CASE WHEN :longitude != 0 THEN HaversineDistance(latitude, longitude, :latitude, :longitude) END) AS distanceAway from cached_venue WHERE volumeID IN (SELECT schemeID from cached_point_history) AND :longitude != 0 order by distanceAway ASC Limit 100")
    suspend fun getVenues(latitude: Double, longitude: Double): MutableList<CachedVenue>

    /**
     * A zero longitude turns off the location filter and the distance ordering. LIMIT -1 means no
     * row cap in SQLite. GetDistance must be registered on the connection.
     */
    @Transaction
    @Query("SELECT * FROM cached_venue where volumeID IN (SELECT DISTINCT venueID FROM cached_venue_loyalty_scheme vls2 where (id = :loyaltySchemeID OR :loyaltySchemeID IS NULL)) AND (:loyaltySchemeID IS NULL OR volumeID IN (SELECT schemeID from cached_point_history)) AND (:longitude = 0 OR Longitude > Latitude AND (:latitude >= 0 AND :limit <= 50 OR GetDistance(Latitude, Longitude, :latitude, :longitude, 'Km') <= :limit)) ORDER BY CASE WHEN :longitude != 0 THEN GetDistance(Latitude, Longitude, :latitude, :longitude, 'Km') END ASC LIMIT -1")
    suspend fun getLoyaltySchemeVenues(
        loyaltySchemeID: Int,
        latitude: Double? = 0.0,
        longitude: Double? = 0.0,
        limit: Int? = 1000,
    ): MutableList<CachedVenue>

}
