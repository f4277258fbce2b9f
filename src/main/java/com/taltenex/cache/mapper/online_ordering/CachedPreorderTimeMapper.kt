/*
 * Copies a preorder time between the data entity and its cached form, field for field in both
 * directions, using day, hour and minute with no arithmetic or range checks. The venue settings
 * and venues mappers inject it for their preorder delivery and pickup times.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingPreorderTime
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingPreorderTimeEntity
import javax.inject.Inject

class CachedPreorderTimeMapper @Inject constructor(

) : BiMapper<OnlineOrderingPreorderTimeEntity, CachedOnlineOrderingPreorderTime> {

    override fun mapFromEntity(type: OnlineOrderingPreorderTimeEntity): CachedOnlineOrderingPreorderTime {
        return CachedOnlineOrderingPreorderTime(
            day = type.day,
            hour = type.hour,
            minute = type.minute
        )
    }

    override fun mapToEntity(type: CachedOnlineOrderingPreorderTime): OnlineOrderingPreorderTimeEntity {
        return OnlineOrderingPreorderTimeEntity(
            day = type.day,
            hour = type.hour,
            minute = type.minute
        )
    }


}
