/*
 * Each row links one menu item to one modifier item, forming a many-to-many join table.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity

/**
 * The composite key allows each pair only once.
 */
@Entity(primaryKeys = ["menuItemId", "modifierItemId"])
data class CachedOnlineOrderingMenuItemModifierItemCrossRef(
    val menuItemId: Int,
    val modifierItemId: Int,
)
