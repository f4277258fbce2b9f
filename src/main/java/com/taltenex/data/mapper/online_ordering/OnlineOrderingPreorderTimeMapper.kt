/*
 * Copies a preorder day, hour and minute between entity and domain model in both directions.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingPreorderTimeEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingPreorderTime

import javax.inject.Inject

class OnlineOrderingPreorderTimeMapper @Inject constructor() :
    BiMapper<OnlineOrderingPreorderTimeEntity, OnlineOrderingPreorderTime> {

    /**
     * Fields are copied without range checks, so hour and minute are not clamped.
     */
    override fun mapFromEntity(type: OnlineOrderingPreorderTimeEntity): OnlineOrderingPreorderTime {
        return OnlineOrderingPreorderTime(
            hour = type.hour,
            day = type.day,
            minute = type.minute
        )
    }

    /**
     * Mirror of mapFromEntity, giving equal values after a round trip.
     */
    override fun mapToEntity(type: OnlineOrderingPreorderTime): OnlineOrderingPreorderTimeEntity {
        return OnlineOrderingPreorderTimeEntity(
            hour = type.hour,
            day = type.day,
            minute = type.minute
        )
    }
}
