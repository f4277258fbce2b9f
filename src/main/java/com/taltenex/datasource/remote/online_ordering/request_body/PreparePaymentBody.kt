/*
 * Holds the order, customer and money figures sent to the server to prepare a payment. Each
 * property is mapped by SerialName to a snake_case JSON key, which kotlinx.serialization uses for
 * that field, and the address and items nest further body types.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every argument must be passed when building the body, and
 * only deliveryAddress may be null.
 */
@Serializable
data class PreparePaymentBody(
    @SerialName("order_id") val orderId: Int,
    @SerialName("delivery") val delivery: Double,
    @SerialName("delivery_address") val deliveryAddress: PaymentDeliveryAddressBody?,
    @SerialName("discount") val discount: Double,
    @SerialName("distance") val distance: Double,
    @SerialName("is_asap") val isAsap: Boolean,
    @SerialName("preorder_for") val preOrderTime: String,
    @SerialName("items") val items: List<PaymentMenuItemBody>,
    @SerialName("order_note") val orderNote: String,
    @SerialName("order_type") val orderType: String,
    @SerialName("promocode") val promoCode: String,
    @SerialName("service_charge") val serviceCharge: Double,
    @SerialName("sub_total") val subTotal: Double,
    @SerialName("tax") val tax: Double,
    @SerialName("total") val total: Double,
    @SerialName("tip") val tip: Double,
    @SerialName("total_items") val totalItems: Int,
    @SerialName("user_contact_number") val userContactNumber: String,
    @SerialName("user_email") val userEmail: String,
    @SerialName("user_id") val userId: Int,
    @SerialName("venue_id") val venueId: Int,
    @SerialName("reward_id") val rewardId: Int,
)
