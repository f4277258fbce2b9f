package com.taltenex.cache.database.entity.online_ordering

/**
 * With no defaults, every field must be passed when constructing.
 */
data class CachedOnlineOrderingReorderItem(
    val id: Int,
    val name: String,
    val itemType: Int,
    val itemQty: Int,
    val itemParentId: Int,
    val itemId: Int,
    val cachedParentId: Int
)
