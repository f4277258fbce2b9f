/*
 * Converts a single modifier item between the data entity and the cached row, in both directions,
 * by copying ten fields unchanged.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierItem
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingModifierItemEntity
import javax.inject.Inject

/**
 * Mapper, which helps to convert the [OnlineOrderingModifierItemEntity] to [CachedOnlineOrderingModifierItem]
 * and vice versa.
 */
class CachedOnlineOrderingModifierItemMapper @Inject constructor() :
    BiMapper<OnlineOrderingModifierItemEntity, CachedOnlineOrderingModifierItem> {

    /**
     * Builds the cached item. Price, tax and posId are passed through without rounding or
     * conversion. Ord is kept because CachedOnlineOrderingModifierWithItemsMapper sorts the items
     * by it.
     */
    override fun mapFromEntity(type: OnlineOrderingModifierItemEntity) =
        CachedOnlineOrderingModifierItem(
            id = type.id,
            active = type.active,
            allergy = type.allergy,
            archive = type.archive,
            description = type.description,
            name = type.name,
            posId = type.posId,
            price = type.price,
            tax = type.tax,
            ord = type.ord
        )

    /**
     * Inverse of mapFromEntity over the same ten fields.
     * CachedOnlineOrderingModifierWithItemsMapper calls it for every item of a modifier before
     * sorting them.
     */
    override fun mapToEntity(type: CachedOnlineOrderingModifierItem) =
        OnlineOrderingModifierItemEntity(
            id = type.id,
            active = type.active,
            allergy = type.allergy,
            archive = type.archive,
            description = type.description,
            name = type.name,
            posId = type.posId,
            price = type.price,
            tax = type.tax,
            ord = type.ord
        )

}
