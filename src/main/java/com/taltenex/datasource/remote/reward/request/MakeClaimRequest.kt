/*
 * Passes a ready-made MakeClaimBody straight to RewardApi.makeClaim and returns its Result
 * unchanged.
 */
package com.taltenex.datasource.remote.reward.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.reward.api.RewardApi
import com.taltenex.datasource.remote.reward.request_body.MakeClaimBody
import javax.inject.Inject

class MakeClaimRequest @Inject constructor(
    private val rewardApi: RewardApi
) {
    suspend operator fun invoke(params: MakeClaimBody): Result<Unit> {
        return rewardApi.makeClaim(params)
    }
}
