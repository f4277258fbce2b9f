/*
 * Declares Room queries over the Tipping table of CachedTipping rows, extending BaseDao: all rows,
 * one venue's row, that venue's two active flags, or the newest uTimestamp.
 */
package com.taltenex.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.common_cache.dao.BaseDao
import com.taltenex.database.model.CachedTipping

@Dao
interface TippingDao : BaseDao<CachedTipping> {

    @Query(value = "SELECT * FROM tipping")
    fun getAllTippings(): List<CachedTipping>

    /**
     * Returns null when the venue has no row.
     */
    @Query(value = "SELECT * FROM Tipping WHERE venueId = :venueId")
    fun getTipping(venueId: Int) : CachedTipping?

    @Query(value = "SELECT activeOrder FROM Tipping WHERE venueId = :venueId")
    fun doesOnlineOrderingTipping(venueId: Int) : Boolean?

    @Query(value = "SELECT activeScheme FROM Tipping WHERE venueId = :venueId")
    fun doesStampTipping(venueId: Int) : Boolean?

    @Query(value = "SELECT uTimestamp FROM Tipping ORDER BY uTimestamp DESC LIMIT 1")
    fun getLatestUTimeStamp(): String?
}
