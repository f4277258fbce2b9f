/*
 * Lets Room load one cached reorder together with its items, where each item is itself loaded with
 * its own modifiers.
 */
package com.taltenex.cache.database.model

import androidx.room.Embedded
import androidx.room.Relation
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorder
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItem

/**
 * Items are the rows whose cachedParentId equals the reorder's orderId, and a reorder with no
 * matching items gets an empty list.
 */
data class OnlineOrderingReorderEmbed(
    @Embedded
    val cachedOnlineOrderingReorder: CachedOnlineOrderingReorder,
    @Relation(
        parentColumn = "orderId",
        entityColumn = "cachedParentId",
        entity = CachedOnlineOrderingReorderItem::class
    )
    val onlineOrderingReorderItemEmbeds: List<OnlineOrderingReorderItemEmbed>
)
