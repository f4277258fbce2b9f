/*
 * Fetches the reward list and converts each RewardResponse into a RewardEntity with
 * RewardResponseMapper, applying mapList to the Result the API returns.
 */
package com.taltenex.datasource.remote.reward.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.RewardEntity
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.reward.api.RewardApi
import com.taltenex.datasource.remote.reward.mapper.RewardResponseMapper
import javax.inject.Inject

class GetRewardsRequest @Inject constructor(
    private val rewardApi: RewardApi,
    private val responseMapper: RewardResponseMapper,
) {
    suspend operator fun invoke(params: FilterBody): Result<List<RewardEntity>> {
        // getRewards is not a suspend function, so it runs synchronously in the caller's context.
        return rewardApi.getRewards(params).mapList { responseMapper.invoke(it) }
    }
}
