package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.RewardDao
import com.taltenex.cache.database.entity.CachedReward
import com.taltenex.cache.mapper.CachedRewardBiMapper
import com.taltenex.core.config.DEFAULT_REWARD_ID
import com.taltenex.data.entity.RewardEntity
import com.taltenex.data.params.entity.GetRewardEntityParams
import com.taltenex.data.repository.reward_repository.RewardCache
import javax.inject.Inject

/**
 * Responsible for retrieving rewards from the Cache storage. This class implements the [RewardCache] interface.
 * It deals specifically with Reward domain model.
 */
class RewardCacheDataSource @Inject constructor(
    private val rewardDao: RewardDao,
    private val cachedRewardMapper: CachedRewardBiMapper
) : RewardCache {

    /**
     * Get the reward from the passed rewardID. Returns the reward entity or null if none found
     * @param rewardID The ID of the reward which exists in the cache
     */
    override suspend fun getRewardFromId(rewardID: Int): RewardEntity? =
        rewardDao.getRewardFromId(rewardID)?.let {
            cachedRewardMapper.mapToEntity(it)
        }

    /**
     * Remove all rewards from the Cache
     */
    override suspend fun clearRewards() {
        rewardDao.clearRewards()
    }

    /**
     * Insert a list of rewards into the Cache. Before insertion, the cached rewards with the same
     * IDs as the passed rewards are deleted.
     * @param rewards The list of rewards to add
     */
    override suspend fun insertRewards(rewards: List<RewardEntity>) {
        // clear the old rewards that have the same ids as the one to insert
        val rewardIDs = rewards.map { it.id }
        // Deleting first lets the insert replace rows with matching IDs. An empty list reaches
        // both calls with no IDs and no rows.
        rewardDao.deleteReward(rewardIDs)

        // insert the passed rewards
        val cachedMethod = rewards.map {
            cachedRewardMapper.mapFromEntity(it)
        }
        rewardDao.insert(*cachedMethod.toTypedArray())
    }

    /**
     * Get the latest timestamp of all rewards in the Cache.
     * @return The timestamp. It can also be an empty string
     */
    override suspend fun getLatestUTimeStamp(): String =
        rewardDao.getLatestUTimeStamp() ?: ""

    /**
     * Get all the rewards from the Cache storage
     */
    override suspend fun getRewards(): List<RewardEntity> {
        val cachedRewards = rewardDao.getRewards()
        return cachedRewards.map {
            cachedRewardMapper.mapToEntity(it)
        }
    }

    override suspend fun getReward(
        getRewardEntityParams: GetRewardEntityParams
    ): RewardEntity = with(getRewardEntityParams) {
        // The result is never null. With no matching rows it is the zeroed entity from
        // mergeAndMap.
        val list = rewardDao.getReward(venueID, schemeID, offerID)
        mergeAndMap(list)
    }

    override suspend fun getReward(
        offerID: Int
    ): RewardEntity {
        val list = rewardDao.getReward(offerID)
        return mergeAndMap(list)
    }

    override suspend fun getRewardId(offerID: Int): Int {
        val reward = getReward(offerID)
        // A merged id of 0 means no row carried a non-zero id, as when no cached reward matches
        // offerID, so callers get -2 instead of 0.
        return if (reward.id == 0) DEFAULT_REWARD_ID else reward.id
    }

    /**
     * Get venue rewards from the passed venue ID
     * @param venueID The ID of the parent venue of which we are getting the rewards from
     */
    override suspend fun getVenueRewards(venueID: Int): List<RewardEntity> =
        rewardDao.getVenueRewards(venueID).map {
            cachedRewardMapper.mapToEntity(it)
        }

    override suspend fun getLoyaltySchemeRewards(
        loyaltySchemeID: Int,
        onlyAvailableRewards: Boolean
    ): List<RewardEntity> {
        // This yields one entity per offerID, and groupBy keeps the groups in the order of each
        // offer's first row.
        return rewardDao.getLoyaltySchemeRewards(loyaltySchemeID, onlyAvailableRewards)
            .groupBy { it.offerID }.values.map { mergeAndMap(it) }
    }

    /**
     * Merge the cached rewards into a single entity, summing their uses and counts. The ID is
     * taken from the last reward whose count is below its uses, otherwise from the first one.
     */
    private fun mergeAndMap(list: List<CachedReward>): RewardEntity {
        // An empty list leaves every field at 0, so callers get a zeroed entity rather than null.
        var id = 0
        var venueID = 0
        var schemeID = 0
        var offerID = 0
        var uses = 0
        var count = 0
        list.forEach { dbRewards ->
            if (id == 0) {
                // The first row with a non-zero id fixes scheme, venue and offer. A leading row
                // with id 0 lets the next row overwrite them.
                id = dbRewards.id
                schemeID = dbRewards.schemeID
                venueID = dbRewards.venueID
                offerID = dbRewards.offerID
            }
            // For example, rows (id 5, uses 2, count 2) then (id 7, uses 3, count 1) merge to id
            // 7, uses 5, count 3. If no row had count below uses, id would stay 5.
            if (dbRewards.count < dbRewards.uses) {
                id = dbRewards.id
            }
            uses += dbRewards.uses
            count += dbRewards.count
        }
        // Only the merged fields are filled. userID and both timestamps are left blank.
        return RewardEntity(
            id = id,
            schemeID = schemeID,
            venueID = venueID,
            offerID = offerID,
            userID = 0,
            rTimeStamp = "",
            uses = uses,
            count = count,
            claimRTimeStamp = ""
        )
    }

}
