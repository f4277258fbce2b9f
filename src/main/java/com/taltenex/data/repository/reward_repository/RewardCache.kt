/*
 * Declares a suspending local store for rewards: batches go in through insertRewards, and rewards
 * come back by scheme, venue, reward id or offer id, with clearRewards emptying it.
 */
package com.taltenex.data.repository.reward_repository

import com.taltenex.data.entity.RewardEntity
import com.taltenex.data.params.entity.GetRewardEntityParams

interface RewardCache {

    suspend fun getLoyaltySchemeRewards(loyaltySchemeID: Int, onlyAvailableRewards: Boolean): List<RewardEntity>

    suspend fun getVenueRewards(venueID: Int): List<RewardEntity>

    suspend fun getRewards(): List<RewardEntity>

    /**
     * Returns null when no reward matches, unlike both getReward overloads, whose non-null return
     * type leaves no such case.
     */
    suspend fun getRewardFromId(rewardID: Int): RewardEntity?

    suspend fun getReward(getRewardEntityParams: GetRewardEntityParams): RewardEntity

    suspend fun getReward(offerID: Int): RewardEntity

    suspend fun insertRewards(rewards: List<RewardEntity>)

    suspend fun getLatestUTimeStamp(): String

    suspend fun clearRewards()

    suspend fun getRewardId(offerID: Int): Int
}
