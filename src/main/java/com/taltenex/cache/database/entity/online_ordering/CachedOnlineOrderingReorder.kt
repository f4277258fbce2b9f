/*
 * Room table row caching one past online order, keyed by orderId, with its venue, total, status
 * and timing.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedOnlineOrderingReorder(
    @PrimaryKey val orderId: Int,
    val venueId: Int,
    val total: String,
    val orderType: Int,
    val totalItems: Int,
    val status: String,
    val orderRegisteredAt: String,
    val isAsap: Boolean,
    val preorderFor: String
)
