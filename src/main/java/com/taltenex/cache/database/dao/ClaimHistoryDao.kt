package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedClaimHistory
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface ClaimHistoryDao : BaseDao<CachedClaimHistory> {
    @Query("SELECT * FROM CachedClaimHistory")
    suspend fun getClaims(): List<CachedClaimHistory>

    @Query("DELETE FROM CachedClaimHistory")
    suspend fun clear()

    @Query(
        "SELECT * FROM CachedClaimHistory WHERE schemeID = :loyaltySchemeID ORDER BY at DESC"
    )
    /**
     * Claims for one scheme, newest at first. An unknown scheme gives an empty list.
     */
    suspend fun getSchemeClaims(loyaltySchemeID: Int): List<CachedClaimHistory>

    /**
     * at is ordered as text, so the newest sorts first only if every value uses one fixed-width
     * format. Returns null when the table is empty.
     */
    @Query("SELECT at FROM CachedClaimHistory ORDER BY at DESC LIMIT 1")
    suspend fun getLatestTimeStamp(): String?
}
