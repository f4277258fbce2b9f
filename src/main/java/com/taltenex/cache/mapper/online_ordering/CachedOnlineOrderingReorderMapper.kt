/*
 * Splits one reorder entity into the three row types the cache stores: an order header, its items
 * and the items' modifiers. Items point back to the header through the header's orderId, and
 * modifiers point back to their item through the item's id. The three lists can therefore be
 * stored separately and rejoined by those keys. The mapper holds no state between calls.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorder
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItem
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItemModifier
import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderEntity
import javax.inject.Inject

class CachedOnlineOrderingReorderMapper @Inject constructor() {

    /**
     * Returns the header first, then every item in source order, then all modifiers flattened item
     * by item. An order with no items gives two empty lists.
     */
    operator fun invoke(onlineOrderingReorderEntity: OnlineOrderingReorderEntity): Triple<CachedOnlineOrderingReorder, List<CachedOnlineOrderingReorderItem>, List<CachedOnlineOrderingReorderItemModifier>> {
        val cachedOnlineOrderingReorder = CachedOnlineOrderingReorder(
            orderId = onlineOrderingReorderEntity.orderId,
            venueId = onlineOrderingReorderEntity.venueId,
            total = onlineOrderingReorderEntity.total,
            orderType = onlineOrderingReorderEntity.orderType,
            totalItems = onlineOrderingReorderEntity.totalItems,
            status = onlineOrderingReorderEntity.status,
            orderRegisteredAt = onlineOrderingReorderEntity.orderRegisteredAt,
            isAsap = onlineOrderingReorderEntity.isAsap,
            preorderFor = onlineOrderingReorderEntity.preorderFor
        )

        val cachedOnlineOrderingReorderItemEntities = mutableListOf<CachedOnlineOrderingReorderItem>()
        val cachedOnlineOrderingReorderItemModifierEntities = mutableListOf<CachedOnlineOrderingReorderItemModifier>()
        // Each item is added before its own modifiers. For example, item A with two modifiers and
        // item B with one give the item list [A, B] and the modifier list [A1, A2, B1].
        onlineOrderingReorderEntity.items.forEach {
            cachedOnlineOrderingReorderItemEntities.add(
                CachedOnlineOrderingReorderItem(
                    id = it.id,
                    name = it.name,
                    itemType = it.itemType,
                    itemQty = it.itemQty,
                    itemParentId = it.itemParentId,
                    itemId = it.itemId,
                    cachedParentId = cachedOnlineOrderingReorder.orderId
                )
            )
            // The result of map is not used. Each modifier is added to the list, and its
            // cachedParentId is taken from the enclosing item's id rather than from the modifier
            // itself.
            it.modifiers.map { modifier ->
                cachedOnlineOrderingReorderItemModifierEntities.add(
                    CachedOnlineOrderingReorderItemModifier(
                        id = modifier.id,
                        name = modifier.name,
                        itemType = modifier.itemType,
                        quantity = modifier.quantity,
                        parentId = modifier.parentId,
                        itemId = modifier.itemId,
                        cachedParentId = it.id
                    )
                )
            }
        }
        // toList copies the mutable builders, so callers get lists that this method no longer
        // holds.
        return Triple(cachedOnlineOrderingReorder, cachedOnlineOrderingReorderItemEntities.toList(), cachedOnlineOrderingReorderItemModifierEntities.toList())
    }

}
