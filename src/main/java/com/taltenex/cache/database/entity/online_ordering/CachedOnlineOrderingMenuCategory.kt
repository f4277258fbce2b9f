/*
 * Room table row for a cached menu category keyed by id, which
 * CachedOnlineOrderingCategoryWithItems matches against each menu item's categoryId.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedOnlineOrderingMenuCategory(
        @PrimaryKey val id: Int,
        val menuId: Int,
        val name: String,
        val description: String,
        val image: String,
        val active: Boolean,
        val ord: Int,
        val uTimestamp: String
)
