/*
 * Immutable record of an order's ids, total as text, status, timing and its nested item lines.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingReorder(
    val orderId: Int,
    val venueId: Int,
    val total: String,
    val orderType: Int,
    val totalItems: Int,
    val status: String,
    val orderRegisteredAt: String,
    val isAsap: Boolean,
    val preorderFor: String,
    val items: List<OnlineOrderingReorderItem>
)
