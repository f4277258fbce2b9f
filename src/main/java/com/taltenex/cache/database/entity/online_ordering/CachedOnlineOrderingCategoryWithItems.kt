/*
 * Room query result holding one menu category together with every menu item whose categoryId
 * equals that category's id.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A category with no matching items gets an empty list.
 */
data class CachedOnlineOrderingCategoryWithItems(
        @Embedded
        val cachedOnlineOrderingMenu: CachedOnlineOrderingMenuCategory,
        @Relation(
                parentColumn = "id",
                entityColumn = "categoryId"
        )
        val cachedOnlineOrderingMenuItems: List<CachedOnlineOrderingMenuItem>
)
