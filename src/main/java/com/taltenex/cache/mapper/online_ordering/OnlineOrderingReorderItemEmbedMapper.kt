/*
 * Converts one cached reorder item, together with its modifier rows, into an
 * OnlineOrderingReorderItemEntity. Modifiers are built inline instead of through a separate
 * mapper.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.model.OnlineOrderingReorderItemEmbed
import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderItemEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderModifierEntity
import javax.inject.Inject

/**
 * Has no dependencies and is injected into OnlineOrderingReorderEmbedMapper, which calls it once
 * for each item.
 */
class OnlineOrderingReorderItemEmbedMapper @Inject constructor() {
    /**
     * The item's own columns come from the embed's cachedOnlineOrderingReorder property. Modifiers
     * keep their list order, and an empty modifier list gives an item with no modifiers. The
     * modifier's quantity and parentId map to fields with those exact names, unlike the item's own
     * itemQty and itemParentId.
     */
    operator fun invoke(onlineOrderingReorderItemEmbed: OnlineOrderingReorderItemEmbed): OnlineOrderingReorderItemEntity =
        OnlineOrderingReorderItemEntity(
            id = onlineOrderingReorderItemEmbed.cachedOnlineOrderingReorder.id,
            name = onlineOrderingReorderItemEmbed.cachedOnlineOrderingReorder.name,
            itemType = onlineOrderingReorderItemEmbed.cachedOnlineOrderingReorder.itemType,
            itemQty = onlineOrderingReorderItemEmbed.cachedOnlineOrderingReorder.itemQty,
            itemParentId = onlineOrderingReorderItemEmbed.cachedOnlineOrderingReorder.itemParentId,
            itemId = onlineOrderingReorderItemEmbed.cachedOnlineOrderingReorder.itemId,
            modifiers = onlineOrderingReorderItemEmbed.modifiers.map { cachedOnlineOrderingReorderModifierItem ->
                OnlineOrderingReorderModifierEntity(
                    id = cachedOnlineOrderingReorderModifierItem.id,
                    name = cachedOnlineOrderingReorderModifierItem.name,
                    itemType = cachedOnlineOrderingReorderModifierItem.itemType,
                    quantity = cachedOnlineOrderingReorderModifierItem.quantity,
                    parentId = cachedOnlineOrderingReorderModifierItem.parentId,
                    itemId = cachedOnlineOrderingReorderModifierItem.itemId
                )
            }
        )
}
