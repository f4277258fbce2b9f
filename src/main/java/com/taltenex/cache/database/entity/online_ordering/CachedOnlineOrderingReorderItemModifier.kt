/*
 * Room row for one modifier of a cached reorder item; parentId and cachedParentId are unenforced
 * integers.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedOnlineOrderingReorderItemModifier(
    @PrimaryKey val id: Int,
    val name: String,
    val itemType: Int,
    val quantity: Int,
    val parentId: Int,
    val itemId: Int,
    val cachedParentId: Int
)
