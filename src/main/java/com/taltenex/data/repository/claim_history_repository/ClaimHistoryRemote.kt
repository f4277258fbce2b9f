/*
 * Fetches claim history from a remote source for a given timestamp string, wrapped in Result.
 */
package com.taltenex.data.repository.claim_history_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.ClaimHistoryEntity

interface ClaimHistoryRemote {
    suspend fun getClaimHistory(uTimeStamp: String): Result<List<ClaimHistoryEntity>>
}
