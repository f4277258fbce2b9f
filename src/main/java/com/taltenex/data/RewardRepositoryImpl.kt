/*
 * Implements RewardRepository by reading rewards from the local RewardCache and converting each
 * entity to the domain Reward through RewardMapper. RewardRemote is used only to fetch updates and
 * submit claims, so every read is served by the cache. updateRewards is the one path that moves
 * remote data into the cache, keyed on the cache's latest timestamp.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.mapper.RewardMapper
import com.taltenex.data.params.mapper.GetRewardEntityParamsMapper
import com.taltenex.data.repository.reward_repository.RewardCache
import com.taltenex.data.repository.reward_repository.RewardRemote
import com.taltenex.domain.model.Reward
import com.taltenex.domain.params.reward.GetRewardParams
import com.taltenex.domain.repositories.RewardRepository
import javax.inject.Inject

class RewardRepositoryImpl @Inject constructor(
    private val rewardCache: RewardCache,
    private val rewardRemote: RewardRemote,
    private val rewardMapper: RewardMapper,
    private val getRewardEntityParamsMapper: GetRewardEntityParamsMapper
) : RewardRepository {

    override suspend fun getRewardFromId(rewardID: Int): Reward? {
        return rewardCache.getRewardFromId(rewardID)?.let {
            rewardMapper.mapFromEntity(it)
        }
    }

    override suspend fun updateRewards(): Result<Unit> {
        // The cache's newest timestamp is read before the fetch and passed to the remote, so the
        // request depends on what is already stored.
        val lastUpdate = rewardCache.getLatestUTimeStamp()
        // The fetched rewards go to insertRewards inside suspendMap, and that outcome becomes the
        // returned Result.
        return rewardRemote.getRewards(lastUpdate).suspendMap {
            rewardCache.insertRewards(it)
        }
    }

    override suspend fun getRewards(): List<Reward> {
        return rewardCache.getRewards().map {
            rewardMapper.mapFromEntity(it)
        }
    }


    override suspend fun getReward(getRewardParams: GetRewardParams): Reward? {
        // Domain params are translated to the cache's entity params first, and a null from the
        // cache is returned without mapping.
        val rewardEntityParams = getRewardEntityParamsMapper.mapFromParams(getRewardParams)
        val rewardEntity = rewardCache.getReward(rewardEntityParams)
        return rewardEntity?.let { reward ->
            rewardMapper.mapFromEntity(reward)
        }
    }

    override suspend fun getReward(offerID: Int): Reward {
        val rewardEntity = rewardCache.getReward(offerID)
        return rewardMapper.mapFromEntity(rewardEntity)
    }

    override suspend fun getVenueRewards(venueID: Int): List<Reward> {
        return rewardCache.getVenueRewards(venueID).map {
            rewardMapper.mapFromEntity(it)
        }
    }

    override suspend fun getRewardId(offerID: Int): Int {
        return rewardCache.getRewardId(offerID)
    }

    override suspend fun getLoyaltySchemeRewards(loyaltySchemeID: Int, onlyAvailableRewards: Boolean): List<Reward> {
        return rewardCache.getLoyaltySchemeRewards(loyaltySchemeID, onlyAvailableRewards).map {
            rewardMapper.mapFromEntity(it)
        }
    }

    /**
     * Claims go straight to the remote and leave the cache untouched, and the remote's Result is
     * returned unchanged.
     */
    override suspend fun claimReward(rewardID: Int, offerID: Int, venueID: Int): Result<Unit> {
        return rewardRemote.makeClaim(rewardID, offerID, venueID)
    }

    override suspend fun getLatestUTimeStamp(): String? {
        return rewardCache.getLatestUTimeStamp()
    }

    override suspend fun clearRewards() {
        rewardCache.clearRewards()
    }
}
