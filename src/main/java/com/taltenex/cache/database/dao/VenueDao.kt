/*
 * Reads cached_venue for the newest uTimeStamp, and reads venue_summary_view for a paged, ranked
 * list and for the location and category fields used to order venues.
 */
package com.taltenex.cache.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.taltenex.cache.database.entity.CachedVenue
import com.taltenex.cache.database.model.VenueOrderCriteria
import com.taltenex.cache.database.model.VenueSummary
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface VenueDao : BaseDao<CachedVenue> {

    @Query("select max(uTimeStamp) from cached_venue")
    suspend fun getLatestUTimeStamp(): String?

    /**
     * Paging invalidates and reloads when tables behind the view change. Only ranked venues are
     * listed, in rank order.
     */
    @Transaction
    @Query("SELECT * FROM venue_summary_view WHERE sortIndex IS NOT NULL ORDER BY sortIndex")
    fun getVenueSummaries(): PagingSource<Int, VenueSummary>

    /**
     * search is the whole LIKE pattern, so callers add any % wildcards themselves; null returns
     * every row. DISTINCT collapses rows that are equal in all five columns.
     */
    @Query("SELECT DISTINCT venueId, longitude, latitude, categories, doesOnlineOrdering FROM venue_summary_view WHERE (:search IS NULL OR name LIKE :search)")
    suspend fun getVenueLocations(
      search: String?,
    ): MutableList<VenueOrderCriteria>
}
