package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedPointHistory
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface PointHistoryDao : BaseDao<CachedPointHistory> {

    @Query("select * from cached_point_history")
    suspend fun getPoints(): MutableList<CachedPointHistory>

    @Query("select * from cached_point_history WHERE venueID = :venueID")
    suspend fun getVenuePoints(venueID: Int): MutableList<CachedPointHistory>

    /**
     * The list values are compared with venueID, and an empty list returns no rows.
     */
    @Query("select * from cached_point_history WHERE venueID in (:venueID)")
    suspend fun getVenuesPoints(venueID: List<Int>): MutableList<CachedPointHistory>

    @Query("select * from cached_point_history WHERE schemeID = :schemeID")
    suspend fun getLoyaltySchemePoints(schemeID: Int): MutableList<CachedPointHistory>

    /**
     * Latest at value over all history rows.
     */
    @Query("select max(at) from cached_point_history ")
    suspend fun getLatestUTimeStamp(): String?

    @Query("delete from cached_point_history ")
    suspend fun removePoints()

    /**
     * Sums the scheme's history points. coalesce turns "no matching rows" into 0, so the Int
     * result is never null.
     */
    @Query("SELECT coalesce(SUM(point),0) from cached_point_history where schemeID = :schemeID ")
    suspend fun getSchemePoints(schemeID: Int): Int
}
