/*
 * Converts a menu header (name, image, channel flags and venueId) between the data entity and the
 * cached row, in both directions. Each direction copies the same ten fields with no conversion.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenu
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuEntity
import javax.inject.Inject

/**
 * Mapper, which helps to convert the [OnlineOrderingMenuEntity] to [CachedOnlineOrderingMenu]
 * and vice versa.
 */
class CachedOnlineOrderingMenuMapper @Inject constructor() :
    BiMapper<OnlineOrderingMenuEntity, CachedOnlineOrderingMenu> {

    /**
     * Builds the cached menu. Every value, including the delivery, pickup and post flags, is
     * passed through unchanged, so null or empty inputs arrive exactly as they were.
     */
    override fun mapFromEntity(type: OnlineOrderingMenuEntity) =
        CachedOnlineOrderingMenu(
            active = type.active,
            delivery = type.delivery,
            description = type.description,
            id = type.id,
            image = type.image,
            name = type.name,
            pickup = type.pickup,
            post = type.post,
            uTimestamp = type.uTimestamp,
            venueId = type.venueId
        )

    /**
     * Exact inverse of mapFromEntity over the same ten fields, so a menu mapped to the cache and
     * back carries the same values. A field added to one direction must be added here too.
     */
    override fun mapToEntity(type: CachedOnlineOrderingMenu) =
        OnlineOrderingMenuEntity(
            active = type.active,
            delivery = type.delivery,
            description = type.description,
            id = type.id,
            image = type.image,
            name = type.name,
            pickup = type.pickup,
            post = type.post,
            uTimestamp = type.uTimestamp,
            venueId = type.venueId
        )
}
