/*
 * Converts weekly availability between entity and domain form in both directions by handing each
 * opening-hour entry to OnlineOrderingOpeningHourMapper. All seven day fields follow the same
 * rule, so the two methods mirror each other and a round trip keeps each day's list length and
 * order.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingAvailabilityEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingAvailability
import javax.inject.Inject

class OnlineOrderingAvailabilityMapper @Inject constructor(
    private val onlineOrderingOpeningHourMapper: OnlineOrderingOpeningHourMapper
) : BiMapper<OnlineOrderingAvailabilityEntity, OnlineOrderingAvailability> {

    /**
     * A day that is null stays null rather than becoming an empty list, and an empty list stays
     * empty; for example mon = null and tue = [two entries] give mon = null and tue = [two mapped
     * entries].
     */
    override fun mapFromEntity(type: OnlineOrderingAvailabilityEntity) =
        OnlineOrderingAvailability(
            fri = type.fri?.map { onlineOrderingOpeningHourMapper.mapFromEntity(it) },
            mon = type.mon?.map { onlineOrderingOpeningHourMapper.mapFromEntity(it) },
            sat = type.sat?.map { onlineOrderingOpeningHourMapper.mapFromEntity(it) },
            sun = type.sun?.map { onlineOrderingOpeningHourMapper.mapFromEntity(it) },
            thu = type.thu?.map { onlineOrderingOpeningHourMapper.mapFromEntity(it) },
            tue = type.tue?.map { onlineOrderingOpeningHourMapper.mapFromEntity(it) },
            wed = type.wed?.map { onlineOrderingOpeningHourMapper.mapFromEntity(it) },
        )

    /**
     * Must name the same seven days as mapFromEntity; a day left out here would not reach the
     * entity.
     */
    override fun mapToEntity(type: OnlineOrderingAvailability) =
        OnlineOrderingAvailabilityEntity(
            fri = type.fri?.map { onlineOrderingOpeningHourMapper.mapToEntity(it) },
            mon = type.mon?.map { onlineOrderingOpeningHourMapper.mapToEntity(it) },
            sat = type.sat?.map { onlineOrderingOpeningHourMapper.mapToEntity(it) },
            sun = type.sun?.map { onlineOrderingOpeningHourMapper.mapToEntity(it) },
            thu = type.thu?.map { onlineOrderingOpeningHourMapper.mapToEntity(it) },
            tue = type.tue?.map { onlineOrderingOpeningHourMapper.mapToEntity(it) },
            wed = type.wed?.map { onlineOrderingOpeningHourMapper.mapToEntity(it) }
        )
}
