/*
 * Copies the scheme, venue and offer IDs from domain reward-request parameters into the data-layer
 * entity, without checking or changing any value.
 */
package com.taltenex.data.params.mapper

import com.taltenex.data.params.entity.GetRewardEntityParams
import com.taltenex.domain.params.reward.GetRewardParams
import javax.inject.Inject

class GetRewardEntityParamsMapper @Inject constructor(): ParamsMapper<GetRewardParams, GetRewardEntityParams> {
    override fun mapFromParams(type: GetRewardParams): GetRewardEntityParams {
        return with(type) {
            GetRewardEntityParams(
                schemeID = schemeID,
                venueID = venueID,
                offerID = offerID
            )
        }
    }
}
