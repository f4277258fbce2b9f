package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Modifiers are matched from the basket's menuItemId to the cross-ref's basketId, then from the
 * cross-ref's itemId to each modifier's parentModifierId.
 */
data class CachedOnlineOrderingBasketWithModifiers(
        @Embedded
        val basket: CachedOnlineOrderingBasketItem,
        @Relation(
                parentColumn = "menuItemId",
                entityColumn = "parentModifierId",
                entity = CachedOnlineOrderingModifierItem::class,
                associateBy = Junction(
                        CachedOnlineOrderingBasketItemModifierItemCrossRef::class,
                        parentColumn = "basketId",
                        entityColumn = "itemId"
                )
        )
        val modifiers: List<CachedOnlineOrderingModifierItem>,
        @Relation(
                parentColumn = "menuItemId",
                entityColumn = "id"
        )
        val menuItem: CachedOnlineOrderingMenuItem
)
