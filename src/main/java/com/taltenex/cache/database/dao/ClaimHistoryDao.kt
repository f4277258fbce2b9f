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
        "SELECT * FROM CachedClaimHistory WHERE loyaltySchemeID = :loyaltySchemeID ORDER BY createdAt DESC"
    )
    /**
     * Claims for one scheme, newest createdAt first. An unknown scheme gives an empty list.
     */
    suspend fun getSchemeClaims(loyaltySchemeID: Int): List<CachedClaimHistory>

    /**
     * uTimeStamp is ordered as text, so the newest sorts first only if every value uses one
     * fixed-width format. Returns null when the table is empty.
     */
    @Query("SELECT uTimeStamp FROM CachedClaimHistory ORDER BY uTimeStamp DESC LIMIT 1")
    suspend fun getLatestTimeStamp(): String?
}
