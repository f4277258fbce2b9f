/*
 * Converts a menu together with its items between the data and cache forms by delegating the work.
 * The menu header goes through CachedOnlineOrderingMenuMapper and each item goes through
 * CachedOnlineOrderingMenuItemMapper. It holds no state of its own.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuWithItems
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuWithItemsEntity
import javax.inject.Inject

/**
 * Mapper, which helps to convert the [OnlineOrderingMenuWithItemsEntity] to [CachedOnlineOrderingMenuWithItems]
 * and vice versa.
 */
class CachedOnlineOrderingMenusWithItemsMapper @Inject constructor(
    private val cachedOnlineOrderingMenuMapper: CachedOnlineOrderingMenuMapper,
    private val cachedOnlineOrderingMenuItemMapper: CachedOnlineOrderingMenuItemMapper
) : BiMapper<OnlineOrderingMenuWithItemsEntity, CachedOnlineOrderingMenuWithItems> {

    /**
     * Maps the menu first, then each item in list order. List.map keeps that order and turns an
     * empty item list into an empty list, so a menu with no items still yields a cached menu.
     */
    override fun mapFromEntity(type: OnlineOrderingMenuWithItemsEntity) =
        CachedOnlineOrderingMenuWithItems(
            cachedOnlineOrderingMenu = cachedOnlineOrderingMenuMapper.mapFromEntity(type.onlineOrderingMenuEntity),
            cachedOnlineOrderingMenuItems = type.onlineOrderingMenuItemEntities.map { item ->
                cachedOnlineOrderingMenuItemMapper.mapFromEntity(item)
            }
        )

    /**
     * Reverse of mapFromEntity, with the same order-preserving item mapping. For example, three
     * cached items come back as three entities in the same positions.
     */
    override fun mapToEntity(type: CachedOnlineOrderingMenuWithItems) =
        OnlineOrderingMenuWithItemsEntity(
            onlineOrderingMenuEntity = cachedOnlineOrderingMenuMapper.mapToEntity(type.cachedOnlineOrderingMenu),
            onlineOrderingMenuItemEntities = type.cachedOnlineOrderingMenuItems.map { item ->
                cachedOnlineOrderingMenuItemMapper.mapToEntity(item)
            }
        )
}
