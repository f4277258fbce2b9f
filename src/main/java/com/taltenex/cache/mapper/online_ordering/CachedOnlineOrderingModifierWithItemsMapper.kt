/*
 * Turns a cached modifier and its cached items into one menu item modifier entity, in one
 * direction only. It delegates each item's conversion to CachedOnlineOrderingModifierItemMapper.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierWithItems
import com.taltenex.cache.mapper.Mapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemModifierEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingModifierItemEntity
import javax.inject.Inject

/**
 * Mapper, which helps to convert the [CachedOnlineOrderingModifierWithItems] to [OnlineOrderingMenuItemModifierEntity].
 */
class CachedOnlineOrderingModifierWithItemsMapper @Inject constructor(
    private val cachedOnlineOrderingModifierItemMapper: CachedOnlineOrderingModifierItemMapper
) : Mapper<CachedOnlineOrderingModifierWithItems, OnlineOrderingMenuItemModifierEntity> {

    /**
     * Modifier fields come from type.modifier. Items are converted first, then sorted by ord
     * descending, with ties broken by id ascending. For example, items with (ord, id) of (1, 7),
     * (3, 5) and (3, 2) come out as (3, 2), (3, 5), (1, 7). An empty list stays empty.
     */
    override fun map(type: CachedOnlineOrderingModifierWithItems) =
        OnlineOrderingMenuItemModifierEntity(
            active = type.modifier.active,
            allergy = type.modifier.allergy,
            archive = type.modifier.archive,
            description = type.modifier.description,
            id = type.modifier.id,
            items = type.items.map { cachedOnlineOrderingModifierItemMapper.mapToEntity(it) }
                .sortedWith(compareByDescending<OnlineOrderingModifierItemEntity> { it.ord }.thenBy { it.id }),
            maxSelection = type.modifier.maxSelection,
            menuId = type.modifier.menuId,
            minSelection = type.modifier.minSelection,
            name = type.modifier.name
        )
}
