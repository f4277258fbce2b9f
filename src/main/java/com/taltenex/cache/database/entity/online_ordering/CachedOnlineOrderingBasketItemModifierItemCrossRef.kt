/*
 * Room join row linking basket entries to modifier items; each basketId, modifierItemId and itemId
 * triple is unique.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity

@Entity(primaryKeys = ["basketId", "modifierItemId", "itemId"])
data class CachedOnlineOrderingBasketItemModifierItemCrossRef(
        val basketId: Int,
        val itemId: Int,
        val modifierItemId: Int
)
