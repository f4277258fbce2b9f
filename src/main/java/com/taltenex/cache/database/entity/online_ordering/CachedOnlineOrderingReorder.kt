package com.taltenex.cache.database.entity.online_ordering

/**
 * Not serializable and has no defaults, so every field must be given.
 */
data class CachedOnlineOrderingReorder(
    val orderId: Int,
    val venueId: Int,
    val total: String,
    val orderType: Int,
    val totalItems: Int,
    val status: String,
    val orderRegisteredAt: String,
    val isAsap: Boolean,
    val preorderFor: String
)
