/*
 * Converts a stored venue prep-time gap into the domain prep-time model in one direction only,
 * copying hour, minute and day unchanged.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuePrepTimeGapEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingPrepTime

import javax.inject.Inject

class OnlineOrderingPrepTimeMapper @Inject constructor() :
    Mapper<OnlineOrderingVenuePrepTimeGapEntity, OnlineOrderingPrepTime> {
    /**
     * There is no mapToEntity, so this model cannot be written back through this class.
     */
    override fun invoke(type: OnlineOrderingVenuePrepTimeGapEntity): OnlineOrderingPrepTime {
        return OnlineOrderingPrepTime(
            hour = type.hour,
            minute = type.minute,
            day = type.day
        )
    }
}
