package com.taltenex.cache.database.entity.online_ordering

/**
 * id falls back to 0 when omitted; menuItemId and quantity must be given.
 */
data class CachedOnlineOrderingBasketItem(
    val id: Int = 0,
    val menuItemId: Int,
    val quantity: Int,
)
