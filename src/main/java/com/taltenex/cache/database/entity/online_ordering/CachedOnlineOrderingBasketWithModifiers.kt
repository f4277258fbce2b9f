package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Modifiers are matched from the basket's id to the cross-ref's basketId, then from the cross-ref's
 * modifierItemId to each modifier item's id.
 */
data class CachedOnlineOrderingBasketWithModifiers(
        @Embedded
        val basket: CachedOnlineOrderingBasketItem,
        @Relation(
                parentColumn = "id",
                entityColumn = "id",
                entity = CachedOnlineOrderingModifierItem::class,
                associateBy = Junction(
                        CachedOnlineOrderingBasketItemModifierItemCrossRef::class,
                        parentColumn = "basketId",
                        entityColumn = "modifierItemId"
                )
        )
        val modifiers: List<CachedOnlineOrderingModifierItem>,
        @Relation(
                parentColumn = "menuItemId",
                entityColumn = "id"
        )
        val menuItem: CachedOnlineOrderingMenuItem
)
