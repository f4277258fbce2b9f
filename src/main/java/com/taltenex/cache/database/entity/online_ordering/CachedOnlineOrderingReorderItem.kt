/*
 * Room row for one cached reorder item; its parent links are plain integers with no declared
 * foreign keys.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedOnlineOrderingReorderItem(
    @PrimaryKey val id: Int,
    val name: String,
    val itemType: Int,
    val itemQty: Int,
    val itemParentId: Int,
    val itemId: Int,
    val cachedParentId: Int
)
