/*
 * Declares the two reward endpoints as Retrofit POST calls. Both return Result directly instead of
 * a Call, so the Retrofit instance that creates this interface needs a call adapter that produces
 * Result.
 */
package com.taltenex.datasource.remote.reward.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.reward.request_body.MakeClaimBody
import com.taltenex.datasource.remote.reward.response_body.RewardResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RewardApi {
    /**
     * Sends the FilterBody marked with WrappedBody("filter"). GetRewardsRequest then maps the
     * returned RewardResponse list to entities.
     */
    @POST("/v2/rewards/list")
    fun getRewards(
        @Body
        @WrappedBody("filter")
        getRewardsBody: FilterBody
    ): Result<List<RewardResponse>>

    /**
     * The claim body is sent as it is, with no wrapper, and success carries no payload.
     */
    @POST("/v2/rewards/claim")
    fun makeClaim(
        @Body
        makeClaimBody: MakeClaimBody
    ): Result<Unit>
}
