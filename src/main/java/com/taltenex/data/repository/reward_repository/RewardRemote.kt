/*
 * Declares suspending remote calls for fetching rewards by a timestamp string and for claiming a
 * reward at a venue, each wrapped in Result.
 */
package com.taltenex.data.repository.reward_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.RewardEntity

interface RewardRemote {

    suspend fun getRewards(uTimeStamp : String): Result<List<RewardEntity>>

    suspend fun makeClaim(rewardID: Int, offerID: Int, venueID: Int): Result<Unit>
}
