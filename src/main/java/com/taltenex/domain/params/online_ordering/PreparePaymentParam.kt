/*
 * Bundles one order's items, charges, discount, tip, delivery address, contact details and ids
 * into a single immutable value with no logic of its own.
 */
package com.taltenex.domain.params.online_ordering

import com.taltenex.domain.model.OnlineOrderingAddress

/**
 * Only deliveryAddress may be null, so every other field must be supplied; as a data class,
 * equality compares all fields.
 */
data class PreparePaymentParam(
    val orderId: Int,
    val delivery: Double,
    val deliveryAddress: OnlineOrderingAddress?,
    val discount: Double,
    val distance: Double,
    val items: List<OnlineOrderingBasketItem>,
    val orderNote: String,
    val orderType: String,
    val promoCode: String,
    val serviceCharge: Double,
    val subTotal: Double,
    val tax: Double,
    val total: Double,
    val totalItems: Int,
    val orderTime: Long,
    val userContactNumber: String,
    val userEmail: String,
    val userId: Int,
    val venueId: Int,
    val rewardId: Int,
    val tip: Double
)
