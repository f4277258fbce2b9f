package com.taltenex.cache.database.entity.online_ordering

/**
 * Same shape as the reorder item, but names its count quantity, not itemQty.
 */
data class CachedOnlineOrderingReorderItemModifier(
    val id: Int,
    val name: String,
    val itemType: Int,
    val quantity: Int,
    val parentId: Int,
    val itemId: Int,
    val cachedParentId: Int
)
