/*
 * Declares the Retrofit endpoint that posts a FilterBody and receives claim history as a
 * Result-wrapped list of responses.
 */
package com.taltenex.datasource.remote.claim_history.api

import com.taltenex.base.Result
import com.taltenex.datasource.remote.claim_history.qualifier.ClaimHistory
import com.taltenex.datasource.remote.claim_history.response_body.ClaimHistoryResponse
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ClaimHistoryApi {

    /**
     * The ClaimHistory annotation lets the matching response mapper pick this call, and the
     * leading slash resolves the path from the host root.
     */
    @ClaimHistory
    @POST("/v2/rewards/user/history")
    suspend fun getClaimHistory(@Body filterBody: FilterBody): Result<List<ClaimHistoryResponse>>
}
