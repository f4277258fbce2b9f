package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity

/**
 * The three ids together form the key, so each basket, item and modifier combination is stored
 * once.
 */
@Entity(primaryKeys = ["basketId", "modifierItemId", "itemId"], tableName = "basket_modifier_crossref")
data class CachedOnlineOrderingBasketItemModifierItemCrossRef(
        val basketId: Int,
        val itemId: Int,
        val modifierItemId: Int
)
