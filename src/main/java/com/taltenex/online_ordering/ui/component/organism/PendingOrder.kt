/*
 * Holds summary figures for an order: stamps earned, amount paid, delivery and service charges.
 */
package com.taltenex.online_ordering.ui.component.organism

import com.taltenex.online_ordering.ui.receipt.OrderStatus

/**
 * orderStatus is Delivered unless the caller passes another status.
 */
data class PendingOrder(
    val id: Int,
    val earnedStampsCount: Int,
    val totalPaid: Double,
    val orderStatus: OrderStatus = OrderStatus.Delivered,
    val deliveryCost: Double,
    val serviceCharge: Double
)
