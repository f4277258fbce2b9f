/*
 * Copies an opening-hour record between the data entity and the cached form in both directions.
 * The only difference is the field spelling: cutOff on the entity and cutoff in the cache. A round
 * trip therefore returns the same start, end and cut-off values.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOpeningHour
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingOpeningHourEntity
import javax.inject.Inject

class CachedOpeningHourMapper @Inject constructor() : BiMapper<OnlineOrderingOpeningHourEntity, CachedOpeningHour> {

    override fun mapFromEntity(type: OnlineOrderingOpeningHourEntity): CachedOpeningHour {
        return CachedOpeningHour(
            start = type.start,
            end = type.end,
            cutoff = type.cutOff
        )
    }

    override fun mapToEntity(type: CachedOpeningHour): OnlineOrderingOpeningHourEntity {
        return OnlineOrderingOpeningHourEntity(
            cutOff = type.cutoff,
            end = type.end,
            start = type.start
        )
    }


}
