/*
 * Empties cached_sorted_venue in one statement; rows are written through the inherited BaseDao
 * methods.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedSortedVenueId
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface SortedVenueLocationDao: BaseDao<CachedSortedVenueId>  {
    @Query("DELETE FROM cached_sorted_venue")
    suspend fun clear()
}
