/*
 * Copies one RewardResponse into a RewardEntity field by field. The only change is that a null
 * claimRTimeStamp becomes an empty string, so the entity never holds null there.
 */
package com.taltenex.datasource.remote.reward.mapper

import com.taltenex.data.entity.RewardEntity
import com.taltenex.datasource.remote.reward.response_body.RewardResponse
import javax.inject.Inject

class RewardResponseMapper @Inject constructor() {
    /**
     * GetRewardsRequest calls this once for each element of the fetched list, through mapList.
     */
    operator fun invoke(type: RewardResponse): RewardEntity {
        return with(type) {
            RewardEntity(
                id = id,
                schemeID = schemeID,
                venueID = venueID,
                offerID = offerID,
                userID = userID,
                rTimeStamp = rTimeStamp,
                uses = uses,
                count = count,
                claimRTimeStamp = claimRTimeStamp ?: "",
            )
        }
    }
}
