package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.mapper.ClaimHistoryMapper
import com.taltenex.data.repository.claim_history_repository.ClaimHistoryCache
import com.taltenex.data.repository.claim_history_repository.ClaimHistoryRemote
import com.taltenex.domain.model.ClaimHistory
import com.taltenex.domain.repositories.ClaimHistoryRepository
import javax.inject.Inject

class ClaimHistoryRepositoryImpl @Inject constructor(
    private val claimHistoryMapper: ClaimHistoryMapper,
    private val claimHistoryCache: ClaimHistoryCache,
    private val claimHistoryRemote: ClaimHistoryRemote
) : ClaimHistoryRepository {

    override suspend fun clearClaims() {
        claimHistoryCache.clearHistory()
    }

    /**
     * Refreshes first but ignores the returned Result, so after a failed fetch this reads the
     * claims cached before.
     */
    override suspend fun getClaims(): List<ClaimHistory> {
        update()

        val claims = claimHistoryCache.getClaims()

        return claims.map(claimHistoryMapper::invoke)
    }

    /**
     * Reads the cache only, with no refresh, so it reflects the last update.
     */
    override suspend fun getLoyaltySchemeClaims(loyaltySchemeID: Int): List<ClaimHistory> {
        val claims = claimHistoryCache.getSchemeClaims(loyaltySchemeID)

        return claims.map(claimHistoryMapper::invoke)
    }

    /**
     * Fetches the claims newer than the latest cached one and adds them to the cache only when the
     * remote call succeeds.
     */
    override suspend fun update(): Result<Unit> {
        val latestTimestamp = claimHistoryCache.getLatestTimeStamp()
        return claimHistoryRemote.getClaimHistory(latestTimestamp ?: "").suspendMap {
            claimHistoryCache.insert(it)
        }
    }

}
