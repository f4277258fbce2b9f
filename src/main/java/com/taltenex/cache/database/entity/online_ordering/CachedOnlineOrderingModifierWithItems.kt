/*
 * A Room query result that joins one modifier group to its option rows.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Options whose modifierId equals the modifier's id fill items, so rows with a null modifierId are
 * never included.
 */
data class CachedOnlineOrderingModifierWithItems(
    @Embedded
    val modifier: CachedOnlineOrderingMenuItemModifier,
    @Relation(
        parentColumn = "id",
        entityColumn = "modifierId"
    )
    val items: List<CachedOnlineOrderingModifierItem>,
)
