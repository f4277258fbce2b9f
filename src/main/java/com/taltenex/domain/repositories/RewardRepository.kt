package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.Reward
import com.taltenex.domain.params.reward.GetRewardParams

import kotlin.Unit

interface RewardRepository {
    suspend fun updateRewards(): Result<Unit>
    suspend fun clearRewards()
    suspend fun claimReward(
        rewardID: Int,
        offerID: Int,
        venueID: Int
    ): Result<Unit>

    /**
     * onlyAvailableRewards has no default, so each caller must choose.
     */
    suspend fun getLoyaltySchemeRewards(loyaltySchemeID: Int, onlyAvailableRewards: Boolean): List<Reward>
    suspend fun getRewards(): List<Reward>
    suspend fun getRewardFromId(rewardID: Int): Reward?
    suspend fun getVenueRewards(venueID: Int): List<Reward>
    /**
     * Looked up by offer id (a zeroed reward when none is stored); the next overload looks up by
     * GetRewardParams and may return null.
     */
    suspend fun getReward(offerID: Int): Reward
    suspend fun getReward(getRewardParams: GetRewardParams): Reward?
    suspend fun getLatestUTimeStamp(): String?
    suspend fun getRewardId(offerID: Int): Int
}
