/*
 * Holds the decoded reply to an online-ordering payment preparation: order totals and fees,
 * loyalty stamp progress, reward state, Stripe payment data, contact details and delivery or
 * pickup ETAs. Kotlinx serialization builds it from JSON, with @SerialName mapping snake_case keys
 * onto the camelCase properties.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only items, orderId, deliveryAddress and appShowingEta have defaults (empty list, -1, null,
 * empty string), so those keys may be missing from the JSON. Under default Json settings every
 * other key is required, so decoding fails if one is missing. smallOrderFee is nullable but has no
 * default, so its key must still be present, though its value may be null.
 */
@Serializable
data class PreparePaymentResponse(
    @SerialName("promocode")
    val promoCode: String,
    @SerialName("amount_to_next_stamp")
    val amountToNextStamp: Double,
    val delivery: Double,
    @SerialName("delivery_partner")
    val deliveryPartner: Int,
    val discount: Double,
    @SerialName("embargo_delivery_contribution")
    val embargoDeliveryContribution: Double,
    val items: List<PreparePaymentItemResponse> = listOf(),
    @SerialName("order_id")
    val orderId: Int = -1,
    @SerialName("order_type")
    val orderType: Int,
    @SerialName("prep_minutes")
    val prepMinutes: Int,
    @SerialName("service_charge")
    val serviceCharge: Double,
    @SerialName("stamp_count")
    val stampCount: Int,
    @SerialName("stripe_data")
    val stripeData: StripePaymentResponse,
    @SerialName("sub_total")
    val subTotal: Double,
    @SerialName("small_order_fee")
    val smallOrderFee: Double?,
    val tax: Double,
    val total: Double,
    @SerialName("total_items")
    val totalItems: Int,
    @SerialName("venue_delivery_contribution")
    val venueDeliveryContribution: Double,
    @SerialName("venue_id")
    val venueId: Int,
    @SerialName("user_email")
    val userEmail: String,
    @SerialName("user_contact_number")
    val userContactNumber: String,
    @SerialName("eta_delivery")
    val etaDelivery: String,
    @SerialName("eta_pickup")
    val etaPickup: String,
    @SerialName("delivery_address")
    val deliveryAddress: DeliveryAddress? = null,
    @SerialName("app_showing_eta")
    val appShowingEta: String = "",
    @SerialName("reward_id")
    val rewardId: Int,
    @SerialName("reward_applied")
    val rewardApplied: Boolean,
    val tip: Double
)
