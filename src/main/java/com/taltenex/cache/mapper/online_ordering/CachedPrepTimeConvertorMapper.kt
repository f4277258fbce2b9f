/*
 * Converts a venue's prep-time gap between the data entity and CachedPrepTime, copying day, hour
 * and minute unchanged both ways. The settings and venues mappers use it for the field named
 * prepTimeGap in the entity and prepTime in the cache.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedPrepTime
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuePrepTimeGapEntity
import javax.inject.Inject

class CachedPrepTimeConvertorMapper @Inject constructor() : BiMapper<OnlineOrderingVenuePrepTimeGapEntity, CachedPrepTime> {

    override fun mapFromEntity(type: OnlineOrderingVenuePrepTimeGapEntity): CachedPrepTime {
        return CachedPrepTime(
            day = type.day,
            hour = type.hour,
            minute = type.minute
        )
    }

    override fun mapToEntity(type: CachedPrepTime): OnlineOrderingVenuePrepTimeGapEntity {
        return OnlineOrderingVenuePrepTimeGapEntity(
            day = type.day,
            hour = type.hour,
            minute = type.minute
        )
    }


}
