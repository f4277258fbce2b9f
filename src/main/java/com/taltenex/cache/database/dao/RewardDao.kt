package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedReward
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface RewardDao : BaseDao<CachedReward> {

    @Query("select max(rTimeStamp) from cached_reward")
    suspend fun getLatestUTimeStamp(): String?

    @Query("select * from cached_reward")
    suspend fun getRewards(): MutableList<CachedReward>

    /**
     * The IN list holds one offerID, so it behaves as an equality match.
     */
    @Query("select * from cached_reward WHERE offerID in (:offerID)")
    suspend fun getReward(offerID: Int): MutableList<CachedReward>

    @Query("select * from cached_reward WHERE venueID = :venueID AND schemeID = :schemeID AND offerID = :offerID")
    suspend fun getReward(venueID:Int, schemeID:Int, offerID:Int ): MutableList<CachedReward>

    /**
     * When onlyAvailableRewards is false the second clause always holds. When it is true, only
     * rewards whose uses have not reached their count pass.
     */
    @Query("select * from cached_reward WHERE schemeID = :loyaltySchemeID AND ( not :onlyAvailableRewards or count != uses) ")
    suspend fun getLoyaltySchemeRewards(loyaltySchemeID: Int, onlyAvailableRewards: Boolean): MutableList<CachedReward>

    @Query("select * from cached_reward WHERE venueID = :venueID")
    suspend fun getVenueRewards(venueID: Int): MutableList<CachedReward>

    /**
     * An empty id list deletes nothing.
     */
    @Query("delete from cached_reward WHERE offerID in (:rewardIDs)")
    suspend fun deleteReward(rewardIDs: List<Int>)

    @Query("DELETE FROM cached_reward")
    suspend fun clearRewards()

    /**
     * limit 1 keeps one row when several schemes share the reward id.
     */
    @Query("select * from cached_reward where id = :rewardId limit 1")
    suspend fun getRewardFromId(rewardId: Int): CachedReward?

}
