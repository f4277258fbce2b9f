/*
 * Describes one order by id and venue and carries its item entities; total, status and times stay
 * unparsed strings.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingReorderEntity(
    val orderId: Int,
    val venueId: Int,
    val total: String,
    val orderType: Int,
    val totalItems: Int,
    val status: String,
    val orderRegisteredAt: String,
    val isAsap: Boolean,
    val preorderFor: String,
    val items: List<OnlineOrderingReorderItemEntity>
)
