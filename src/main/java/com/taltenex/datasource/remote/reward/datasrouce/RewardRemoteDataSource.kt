/*
 * Implements the RewardRemote contract by turning plain arguments into request bodies and handing
 * them to the injected request objects. Callers on the repository side therefore never handle
 * network body types.
 */
package com.taltenex.datasource.remote.reward.datasrouce

import com.taltenex.base.Result
import com.taltenex.data.entity.RewardEntity
import com.taltenex.data.repository.reward_repository.RewardRemote
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.reward.request.GetRewardsRequest
import com.taltenex.datasource.remote.reward.request.MakeClaimRequest
import com.taltenex.datasource.remote.reward.request_body.MakeClaimBody
import javax.inject.Inject

class RewardRemoteDataSource @Inject constructor(
    private val getRewardsRequest: GetRewardsRequest,
    private val makeClaimRequest: MakeClaimRequest,
) : RewardRemote {
    /**
     * The uTimeStamp string goes into FilterBody unchanged, so any formatting it needs must be
     * done by the caller.
     */
    override suspend fun getRewards(uTimeStamp: String): Result<List<RewardEntity>> = getRewardsRequest.invoke(FilterBody(uTimeStamp))

    /**
     * The arguments are passed to MakeClaimBody by position, so this order must keep matching that
     * constructor.
     */
    override suspend fun makeClaim(rewardID: Int, offerID: Int, venueID: Int): Result<Unit> =
        makeClaimRequest.invoke(MakeClaimBody(rewardID, offerID, venueID))
}
