/*
 * Adapts ClaimHistoryRequest to the ClaimHistoryRemote interface, so the data layer can fetch
 * claim history without depending on network types.
 */
package com.taltenex.datasource.remote.claim_history.datasource

import com.taltenex.base.Result
import com.taltenex.data.entity.ClaimHistoryEntity
import com.taltenex.data.repository.claim_history_repository.ClaimHistoryRemote
import com.taltenex.datasource.remote.claim_history.request.ClaimHistoryRequest
import javax.inject.Inject

class ClaimHistoryDataSource @Inject constructor(
    private val claimHistoryRequest: ClaimHistoryRequest
) : ClaimHistoryRemote {

    /**
     * Passes the timestamp through unchanged, because building the filter and mapping happen in
     * the request.
     */
    override suspend fun getClaimHistory(uTimeStamp: String): Result<List<ClaimHistoryEntity>> =
        claimHistoryRequest.invoke(uTimeStamp)
}
