/*
 * Copies isClosed, day, time1 and time2 between the opening hour entity and the domain model,
 * unchanged both ways.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.OpeningHourEntity
import com.taltenex.domain.model.OpeningHour

import javax.inject.Inject

class OpeningHourEntityMapper @Inject constructor(

): BiMapper<OpeningHourEntity, OpeningHour> {

    /**
     * time1 and time2 are passed through even when isClosed is true; nothing here clears or checks
     * them.
     */
    override fun mapFromEntity(type: OpeningHourEntity): OpeningHour {
        return OpeningHour(
            isClosed = type.isClosed,
            day = type.day,
            time1 = type.time1,
            time2 = type.time2
        )
    }

    override fun mapToEntity(type: OpeningHour): OpeningHourEntity {
        return OpeningHourEntity(
            isClosed = type.isClosed,
            day = type.day,
            time1 = type.time1,
            time2 = type.time2
        )
    }

}
