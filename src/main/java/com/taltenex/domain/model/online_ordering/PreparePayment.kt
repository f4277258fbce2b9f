/*
 * Bundles one order's payment setup keys, price breakdown, contact details, time estimates, items
 * and an optional delivery address.
 */
package com.taltenex.domain.model.online_ordering

/**
 * Every field must be passed, since none has a default; only deliveryAddress may be null.
 */
data class PreparePayment(
    val orderId: Int,
    val customer: String,
    val ephemeralKey: String,
    val paymentIntent: String,
    val publishableKey: String,
    val subTotalPrice: Double,
    val servicePrice: Double,
    val deliveryPrice: Double,
    val smallOrderFee: Double,
    val discountPrice: Double,
    val totalPrice: Double,
    val promoCode: String,
    val remainingAmountToNextStamp: Double,
    val earnedStampsCount: Int,
    val orderType: Int,
    val userEmail: String,
    val userContactNumber: String,
    val estimatedDeliveryTime: String,
    val estimatedPickupTime: String,
    val items: List<PreparePaymentItem>,
    val deliveryAddress: PreparePaymentAddress?,
    val appShowingEta: String,
    val rewardId: Int,
    val rewardApplied: Boolean,
    val tip: Double
)
