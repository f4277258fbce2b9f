/*
 * Runs one claim-history fetch by turning the timestamp into a filter body, calling the API and
 * mapping each returned response to an entity inside the Result.
 */
package com.taltenex.datasource.remote.claim_history.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.ClaimHistoryEntity
import com.taltenex.datasource.remote.claim_history.api.ClaimHistoryApi
import com.taltenex.datasource.remote.claim_history.mapper.ClaimHistoryMapper
import com.taltenex.datasource.remote.common.mapper.FilterBodyMapper
import javax.inject.Inject

class ClaimHistoryRequest @Inject constructor(
    private val claimHistoryMapper: ClaimHistoryMapper,
    private val claimHistoryApi: ClaimHistoryApi,
    private val filterBodyMapper: FilterBodyMapper
) {

    /**
     * mapList applies claimHistoryMapper to each ClaimHistoryResponse and yields
     * ClaimHistoryEntity values.
     */
    internal suspend operator fun invoke(uTimestamp: String): Result<List<ClaimHistoryEntity>> {
        val body = filterBodyMapper.invoke(uTimestamp)
        return claimHistoryApi.getClaimHistory(body).mapList {
            claimHistoryMapper(it)
        }
    }
}
