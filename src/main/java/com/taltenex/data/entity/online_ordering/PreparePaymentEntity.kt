/*
 * Carries the data returned when a payment is prepared for an order: the price parts, stamp and
 * reward state, timing estimates, contact details and payment key strings. Only deliveryAddress is
 * optional and defaults to null.
 */
package com.taltenex.data.entity.online_ordering

/**
 * Equality and copy cover every constructor field, and the nested address compares by its own
 * fields.
 */
data class PreparePaymentEntity(
    val items: List<PreparePaymentItemEntity>,
    val orderId: Int,
    val subTotalPrice: Double,
    val servicePrice: Double,
    val deliveryPrice: Double,
    val smallOrderFee: Double,
    val discountPrice: Double,
    val totalPrice: Double,
    val remainingAmountToNextStamp: Double,
    val earnedStampsCount: Int,
    val customer: String,
    val ephemeralKey: String,
    val paymentIntent: String,
    val publishableKey: String,
    val orderType: Int,
    val estimatedDeliveryTime: String,
    val estimatedPickupTime: String,
    val promoCode: String,
    val userEmail: String,
    val userContactNumber: String,
    val deliveryAddress: PreparePaymentAddressEntity? = null,

    val appShowingEta: String,
    val rewardId: Int,
    val rewardApplied: Boolean,
    val tip: Double
)
