/*
 * Local store of claim history that inserts batches, reads all claims or those of one loyalty
 * scheme, reports the latest timestamp and clears everything.
 */
package com.taltenex.data.repository.claim_history_repository

import com.taltenex.data.entity.ClaimHistoryEntity

interface ClaimHistoryCache {

    suspend fun insert(list: List<ClaimHistoryEntity>)

    suspend fun getSchemeClaims(loyaltySchemeID: Int): List<ClaimHistoryEntity>

    suspend fun getLatestTimeStamp(): String?

    suspend fun clearHistory()

    suspend fun getClaims(): List<ClaimHistoryEntity>
}
