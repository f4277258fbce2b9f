/*
 * Copies reward records between RewardEntity and the domain Reward, passing all nine values
 * straight through in both directions with no type conversion.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.RewardEntity
import com.taltenex.domain.model.Reward
import javax.inject.Inject

class RewardMapper @Inject constructor() : BiMapper<RewardEntity, Reward> {

    /**
     * Positional arguments rely on both constructors listing id, schemeID, venueID, offerID,
     * userID, rTimeStamp, uses, count and claimRTimeStamp in this order.
     */
    override fun mapFromEntity(type: RewardEntity): Reward {
        return Reward(
                type.id,
                type.schemeID,
                type.venueID,
                type.offerID,
                type.userID,
                type.rTimeStamp,
                type.uses,
                type.count,
                type.claimRTimeStamp
        )
    }

    override fun mapToEntity(type: Reward): RewardEntity {
        return RewardEntity(
                type.id,
                type.schemeID,
                type.venueID,
                type.offerID,
                type.userID,
                type.rTimeStamp,
                type.uses,
                type.count,
                type.claimRTimeStamp
        )
    }

}
