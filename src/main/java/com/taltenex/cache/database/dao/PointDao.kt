/*
 * Suspend queries read cached_point rows, either all of them or filtered by venue or scheme, and
 * delete them all or by id; writes come through BaseDao.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedPoint
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface PointDao : BaseDao<CachedPoint> {
    @Query("select * from cached_point")
    suspend fun getPoints(): MutableList<CachedPoint>

    @Query("select * from cached_point WHERE venueID = :venueID")
    suspend fun getVenuePoints(venueID: Int): MutableList<CachedPoint>

    @Query("select * from cached_point WHERE loyaltySchemeID = :loyaltySchemeID")
    suspend fun getLoyaltySchemePoints(loyaltySchemeID: Int): MutableList<CachedPoint>

    @Query("delete from cached_point ")
    suspend fun removePoints()

    /**
     * An empty array binds no ids, so the IN list matches nothing and no row is deleted.
     */
    @Query("delete from cached_point WHERE id in (:id)")
    suspend fun deletePointsByIds(id: Array<Int>)
}
