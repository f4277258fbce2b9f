/*
 * Holds one online order as decoded by kotlinx.serialization, from order identity and status
 * through delivery tracking, customer contact and the money breakdown. Snake_case wire keys are
 * mapped onto camelCase properties with SerialName, and properties without one use their own name
 * as the key. The delivery, discount, service charge, subtotal, small order fee, tax and total
 * amounts are read through DefaultCurrencyConvertor, while tip uses the plain Double serializer.
 * Nested address, driver and item payloads decode into their own response types.
 */
package com.taltenex.datasource.remote.online_ordering.response

import com.taltenex.datasource.remote.online_ordering.type_convertor.DefaultCurrencyConvertor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only driver, smallOrderFee, userName, driverInstruction and appShowingEta have defaults, so only
 * those keys may be missing from the input. Any other missing key makes decoding fail with a
 * MissingFieldException.
 */
@Serializable
data class OrderResponse(
    @Serializable(DefaultCurrencyConvertor::class)
    val delivery: Double,
    @SerialName("delivery_address")
    val deliveryAddress: AddressResponse,
    @SerialName("driver")
    val driver: OrderDriverResponse = OrderDriverResponse(),
    @SerialName("eta_pickup")
    val pickupEta: String,
    @SerialName("eta_delivery")
    val deliveryEta: String,
    @SerialName("delivery_partner")
    val deliveryPartner: String,
    @Serializable(DefaultCurrencyConvertor::class)
    val discount : Double,
    val tip: Double,
    val items: List<OrderItemResponse>,
    @SerialName("order_id")
    val orderId: Int,
    @SerialName("order_note")
    val orderNote: String,
    @SerialName("order_type")
    val orderType: Int,
    @SerialName("order_utimestamp")
    val orderUtimestamp: String,
    @SerialName("promocode")
    val promoCode: String,
    @Serializable(DefaultCurrencyConvertor::class)
    @SerialName("service_charge")
    val serviceCharge: Double,
    val status: String,
    @SerialName("status_delivery")
    val statusDelivery: String,
    @SerialName("status_order")
    val statusOrder: String,
    @Serializable(DefaultCurrencyConvertor::class)
    @SerialName("sub_total")
    val subTotal: Double,
    @Serializable(DefaultCurrencyConvertor::class)
    @SerialName("small_order_fee")
    val smallOrderFee: Double = 0.0,
    @Serializable(DefaultCurrencyConvertor::class)
    val tax: Double,
    @Serializable(DefaultCurrencyConvertor::class)
    val total: Double,
    @SerialName("total_items")
    val totalItems: Int,
    @SerialName("tracking_id")
    val trackingId: String,
    @SerialName("tracking_url")
    val trackingUrl: String,
    @SerialName("user_contact_number")
    val userContactNumber: String,
    @SerialName("user_email")
    val userEmail: String,
    @SerialName("user_id")
    val userId: Int,
    @SerialName("user_name")
    val userName: String = "",
    @SerialName("venue_id")
    val venueId: Int,
    @SerialName("stamp_count")
    val stampCount: Int,
    @SerialName("driver_instruction")
    val driverInstruction: String = "",
    @SerialName("app_showing_eta")
    val appShowingEta: String = "",
)
