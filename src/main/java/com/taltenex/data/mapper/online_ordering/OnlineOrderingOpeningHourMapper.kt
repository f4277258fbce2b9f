/*
 * Copies an opening-hour slot's start, end and cutOff values between entity and domain model,
 * unchanged in both directions.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingOpeningHourEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingOpeningHour

import javax.inject.Inject

class OnlineOrderingOpeningHourMapper @Inject constructor() :
    BiMapper<OnlineOrderingOpeningHourEntity, OnlineOrderingOpeningHour> {

    /**
     * No parsing or validation is done, so whatever the entity holds reaches the model unchanged.
     */
    override fun mapFromEntity(type: OnlineOrderingOpeningHourEntity): OnlineOrderingOpeningHour {
        return OnlineOrderingOpeningHour(
            cutOff = type.cutOff,
            end = type.end,
            start = type.start
        )
    }

    /**
     * Mirror of mapFromEntity with the same three fields, so a round trip yields equal values.
     */
    override fun mapToEntity(type: OnlineOrderingOpeningHour): OnlineOrderingOpeningHourEntity {
        return OnlineOrderingOpeningHourEntity(
            cutOff = type.cutOff,
            end = type.end,
            start = type.start
        )
    }
}
