/*
 * Turns a cached reorder, stored as a parent row joined with its item rows, into one
 * OnlineOrderingReorderEntity. The parent row's columns are copied as they are. Each item embed is
 * handed to the injected item mapper, which also builds that item's modifiers.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.model.OnlineOrderingReorderEmbed
import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderEntity
import javax.inject.Inject

/**
 * Keeps no state apart from the item mapper, so calls do not affect one another.
 */
class OnlineOrderingReorderEmbedMapper @Inject constructor(
    private val onlineOrderingReorderItemEmbedMapper: OnlineOrderingReorderItemEmbedMapper
) {
    /**
     * The cached isAsap flag is copied as is. Items keep the order of the embed list, and an empty
     * list yields a reorder with no items.
     */
    operator fun invoke(onlineOrderingReorderEmbed: OnlineOrderingReorderEmbed): OnlineOrderingReorderEntity =
        OnlineOrderingReorderEntity(
            orderId = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.orderId,
            venueId = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.venueId,
            total = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.total,
            orderType = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.orderType,
            totalItems = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.totalItems,
            status = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.status,
            orderRegisteredAt = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.orderRegisteredAt,
            isAsap = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.isAsap,
            preorderFor = onlineOrderingReorderEmbed.cachedOnlineOrderingReorder.preorderFor,
            items = onlineOrderingReorderEmbed.onlineOrderingReorderItemEmbeds.map { onlineOrderingReorderItems ->
                onlineOrderingReorderItemEmbedMapper(onlineOrderingReorderItems)
            },
        )
}
