/*
 * Converts reward records between the data-layer RewardEntity and the cached CachedReward in both
 * directions. It copies the same nine fields by name and converts no value, so a round trip gives
 * back equal field values.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedReward
import com.taltenex.data.entity.RewardEntity
import javax.inject.Inject

class CachedRewardBiMapper @Inject constructor(): BiMapper<RewardEntity, CachedReward> {
    override fun mapFromEntity(type: RewardEntity): CachedReward {
        // A field added to both types must also be added here and in mapToEntity, or it is dropped
        // on that path.
        return CachedReward(
            id = type.id,
            schemeID = type.schemeID,
            venueID = type.venueID,
            offerID = type.offerID,
            userID = type.userID,
            rTimeStamp = type.rTimeStamp,
            uses = type.uses,
            count = type.count,
            claimRTimeStamp = type.claimRTimeStamp
        )
    }

    override fun mapToEntity(type: CachedReward): RewardEntity {
        return RewardEntity(
            id = type.id,
            schemeID = type.schemeID,
            venueID = type.venueID,
            offerID = type.offerID,
            userID = type.userID,
            rTimeStamp = type.rTimeStamp,
            uses = type.uses,
            count = type.count,
            claimRTimeStamp = type.claimRTimeStamp
        )
    }
}
