/*
 * Pairs one cached reorder item with the modifier rows that Room loads alongside it.
 */
package com.taltenex.cache.database.model

import androidx.room.Embedded
import androidx.room.Relation
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItem
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItemModifier

/**
 * Modifiers are the rows whose cachedParentId equals this item's id, and an item with none gets an
 * empty list.
 */
data class OnlineOrderingReorderItemEmbed(
    @Embedded
    val cachedOnlineOrderingReorder: CachedOnlineOrderingReorderItem,
    @Relation(
        parentColumn = "id",
        entityColumn = "cachedParentId"
    )
    val modifiers: List<CachedOnlineOrderingReorderItemModifier>
)
