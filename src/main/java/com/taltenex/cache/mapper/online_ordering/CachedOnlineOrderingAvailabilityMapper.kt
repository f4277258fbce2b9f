/*
 * Converts weekly availability between the data entity and its cached form, which hold one
 * nullable list of opening hours per weekday. Each day's list is mapped element by element through
 * the injected CachedOpeningHourMapper, so this class handles only the per-day structure. Both
 * methods mirror each other and keep list order.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingAvailability
import com.taltenex.cache.database.entity.online_ordering.CachedOpeningHour
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingAvailabilityEntity
import javax.inject.Inject

class CachedOnlineOrderingAvailabilityMapper @Inject constructor(private val openingHourMapper: CachedOpeningHourMapper) :
    BiMapper<OnlineOrderingAvailabilityEntity, CachedOnlineOrderingAvailability> {
    /**
     * A null day stays null and an empty list stays empty, so the two cases stay distinct after
     * caching; for example, mon = null and tue = [] map to mon = null and tue = []. Named
     * arguments make the unusual order of days harmless.
     */
    override fun mapFromEntity(type: OnlineOrderingAvailabilityEntity): CachedOnlineOrderingAvailability {
        return CachedOnlineOrderingAvailability(
            mon = type.mon?.map { openingHourMapper.mapFromEntity(it) },
            fri = type.fri?.map { openingHourMapper.mapFromEntity(it) },
            sat = type.sat?.map { openingHourMapper.mapFromEntity(it) },
            sun = type.sun?.map { openingHourMapper.mapFromEntity(it) },
            thu = type.thu?.map { openingHourMapper.mapFromEntity(it) },
            tue = type.tue?.map { openingHourMapper.mapFromEntity(it) },
            wed = type.wed?.map { openingHourMapper.mapFromEntity(it) }
        )
    }

    /**
     * Same per-day null handling in the other direction, using mapToEntity on each opening hour.
     */
    override fun mapToEntity(type: CachedOnlineOrderingAvailability): OnlineOrderingAvailabilityEntity {
        return OnlineOrderingAvailabilityEntity(
            mon = type.mon?.map { openingHourMapper.mapToEntity(it) },
            fri = type.fri?.map { openingHourMapper.mapToEntity(it) },
            sat = type.sat?.map { openingHourMapper.mapToEntity(it) },
            sun = type.sun?.map { openingHourMapper.mapToEntity(it) },
            thu = type.thu?.map { openingHourMapper.mapToEntity(it) },
            tue = type.tue?.map { openingHourMapper.mapToEntity(it) },
            wed = type.wed?.map { openingHourMapper.mapToEntity(it) }
        )
    }
}
