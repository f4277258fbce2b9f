/*
 * Copies a menu category between the data entity and its cached form field by field, in both
 * directions, with matching names and no conversion. CachedOnlineOrderingCategoryWithItemsMapper
 * uses it for the category half of its pair.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuCategory
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuCategoryEntity
import javax.inject.Inject

class CachedOnlineOrderingMenuCategoryMapper @Inject constructor() :
    BiMapper<OnlineOrderingMenuCategoryEntity, CachedOnlineOrderingMenuCategory> {
    /**
     * All eight fields, including ord and uTimestamp, are copied as they are; a field added to
     * either class must be added to both methods.
     */
    override fun mapFromEntity(type: OnlineOrderingMenuCategoryEntity): CachedOnlineOrderingMenuCategory {
        return CachedOnlineOrderingMenuCategory(
            active = type.active,
            description = type.description,
            id = type.id,
            image = type.image,
            menuId = type.menuId,
            name = type.name,
            uTimestamp = type.uTimestamp,
            ord = type.ord
        )
    }

    override fun mapToEntity(type: CachedOnlineOrderingMenuCategory): OnlineOrderingMenuCategoryEntity {
        return OnlineOrderingMenuCategoryEntity(
            active = type.active,
            description = type.description,
            id = type.id,
            image = type.image,
            menuId = type.menuId,
            name = type.name,
            uTimestamp = type.uTimestamp,
            ord = type.ord
        )
    }
}
