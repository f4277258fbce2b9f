/*
 * Immutable bundle of the values that go into preparing a payment: the money amounts, order time
 * and type, the customer's contact details, and the basket items.
 */
package com.taltenex.data.entity.online_ordering

/**
 * deliveryAddress is the only nullable field, and nothing here checks that total agrees with the
 * other amounts.
 */
data class PreparePaymentParamEntity(
    val delivery: Double,
    val tip: Double,
    val deliveryAddress: OnlineOrderingAddressEntity?,
    val orderTime: Long,
    val discount: Double,
    val distance: Double,
    val items: List<OnlineOrderingBasketItemEntity>,
    val orderNote: String,
    val orderType: String,
    val promoCode: String,
    val serviceCharge: Double,
    val subTotal: Double,
    val tax: Double,
    val total: Double,
    val totalItems: Int,
    val userContactNumber: String,
    val userEmail: String,
    val userId: Int,
    val venueId: Int,
    val orderId: Int,
    val rewardId: Int
)
