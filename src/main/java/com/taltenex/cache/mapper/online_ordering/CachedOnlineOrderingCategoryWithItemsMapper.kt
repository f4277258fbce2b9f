/*
 * Converts a menu category together with its menu items between the data entity and the cached
 * relation, in both directions. The category goes through CachedOnlineOrderingMenuCategoryMapper
 * and each item through CachedOnlineOrderingMenuItemMapper, so this class only assembles the pair
 * and keeps item order.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingCategoryWithItems
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingCategoryWithItemsEntity
import javax.inject.Inject

class CachedOnlineOrderingCategoryWithItemsMapper @Inject constructor(
    private val cachedOnlineOrderingMenuCategoryMapper: CachedOnlineOrderingMenuCategoryMapper,
    private val cachedOnlineOrderingMenuItemMapper: CachedOnlineOrderingMenuItemMapper
) :
    BiMapper<OnlineOrderingCategoryWithItemsEntity, CachedOnlineOrderingCategoryWithItems> {
    /**
     * Calls mapFromEntity on both injected mappers; an empty item list gives a category with no
     * items, not an error.
     */
    override fun mapFromEntity(type: OnlineOrderingCategoryWithItemsEntity): CachedOnlineOrderingCategoryWithItems {
        return CachedOnlineOrderingCategoryWithItems(
            cachedOnlineOrderingMenu = cachedOnlineOrderingMenuCategoryMapper.mapFromEntity(type.onlineOrderingCategoryEntity),
            cachedOnlineOrderingMenuItems = type.onlineOrderingMenuItemEntities.map {
                cachedOnlineOrderingMenuItemMapper.mapFromEntity(it)
            }
        )
    }

    /**
     * Mirror of mapFromEntity. The category and the items are converted independently, and nothing
     * here checks the items against their category.
     */
    override fun mapToEntity(type: CachedOnlineOrderingCategoryWithItems): OnlineOrderingCategoryWithItemsEntity {
        return OnlineOrderingCategoryWithItemsEntity(
            onlineOrderingCategoryEntity = cachedOnlineOrderingMenuCategoryMapper.mapToEntity(
                type.cachedOnlineOrderingMenu
            ),
            onlineOrderingMenuItemEntities = type.cachedOnlineOrderingMenuItems.map {
                cachedOnlineOrderingMenuItemMapper.mapToEntity(it)
            }
        )
    }
}
