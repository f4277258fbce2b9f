/*
 * A Room query result that pairs one menu row with its item rows.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Items whose menuId equals this menu's id fill the list; a menu with no matching items gets an
 * empty list.
 */
data class CachedOnlineOrderingMenuWithItems(
    @Embedded
    val cachedOnlineOrderingMenu: CachedOnlineOrderingMenu,
    @Relation(
        parentColumn = "id",
        entityColumn = "menuId"
    )
    val cachedOnlineOrderingMenuItems: List<CachedOnlineOrderingMenuItem>
)
