/*
 * Describes one menu item as decoded from a snake_case JSON payload with kotlinx.serialization,
 * each @SerialName mapping a wire key onto a camelCase property. The item carries per-channel
 * flags for delivery, pickup and post, optional availability schedules, the modifier ids it links
 * to, and a group of pre-order settings. Those settings split into same-day rules counted in hours
 * and minutes and next-day rules counted in days. Price is read through DefaultCurrencyConvertor
 * rather than the plain number decoder.
 */
package com.taltenex.datasource.remote.online_ordering.response

import com.taltenex.datasource.remote.online_ordering.type_convertor.DefaultCurrencyConvertor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default, such as active, cId or the two is_custom_*_preorder flags, must be
 * present in the input or decoding fails with a MissingFieldException. The others fall back when
 * their key is absent, so a payload lacking every pre-order timing key yields 24 in-advance hours
 * and a 60-minute gap for each same-day setting, one day for each next-day setting, null
 * availability schedules and a price of 0.0.
 */
@Serializable
data class MenuItemResponse(
    val active: Boolean,
    val allergy: String,
    @SerialName("availability_delivery")
    val availabilityDelivery: MenuAvailabilityResponse? = null,
    @SerialName("availability_pickup")
    val availabilityPickup: MenuAvailabilityResponse? = null,
    @SerialName("availability_post")
    val availabilityPost: MenuAvailabilityResponse? = null,
    @SerialName("available_preorder_delivery")
    val preOrderAvailabilityDelivery: Boolean,
    @SerialName("available_preorder_pickup")
    val preOrderAvailabilityPickup: Boolean,
    @SerialName("available_delivery")
    val availableDelivery: Boolean,
    @SerialName("available_pickup")
    val availablePickup: Boolean,
    @SerialName("available_post")
    val availablePost: Boolean,
    @SerialName("c_id")
    val cId: Int,
    @SerialName("category_id")
    val categoryId: Int,
    val description: String,
    val id: Int,
    val image: String,
    @SerialName("item_limit")
    val itemLimit: Int,
    @SerialName("m_id")
    val mId: Int,
    val modifiers: List<Int>,
    val name: String,
    @SerialName("number_of_stamps")
    val numberOfStamps: Int,
    @Serializable(with = DefaultCurrencyConvertor::class)
    val price: Double = 0.0,
    @SerialName("rtimestamp")
    val rTimestamp: String,
    @SerialName("utimestamp")
    val uTimestamp: String,
    val ord: Int,

    // Pre-order availability flags for delivery and pickup
    @SerialName("preorder_delivery_available_sameday")
    val preorderDeliveryAvailableSameday: Boolean = false,

    @SerialName("preorder_delivery_available_nextdays")
    val preorderDeliveryAvailableNextdays: Boolean = false,

    @SerialName("preorder_pickup_available_sameday")
    val preorderPickupAvailableSameday: Boolean = false,

    @SerialName("preorder_pickup_available_nextdays")
    val preorderPickupAvailableNextdays: Boolean = false,

    // Delivery same-day timing
    @SerialName("preorder_delivery_sameday_inadvance_hours")
    val preorderDeliverySamedayInadvanceHours: Int = 24,

    @SerialName("preorder_delivery_min_gap_minutes")
    val preorderDeliveryMinGapMinutes: Int = 60,

    // Pickup same-day timing
    @SerialName("preorder_pickup_sameday_inadvance_hours")
    val preorderPickupSamedayInadvanceHours: Int = 24,

    @SerialName("preorder_pickup_min_gap_minutes")
    val preorderPickupMinGapMinutes: Int = 60,

    // Delivery next-day(s) timing
    @SerialName("preorder_delivery_nextday_inadvance_days")
    val preorderDeliveryNextDayInAdvanceDays: Int = 1,

    @SerialName("preorder_delivery_nextday_min_gap_days")
    val preorderDeliveryNextdayMinGapDays: Int = 1,

    // Pickup next-day(s) timing
    @SerialName("preorder_pickup_nextday_inadvance_days")
    val preorderPickupNextDayInAdvanceDays: Int = 1,

    @SerialName("preorder_pickup_nextday_min_gap_days")
    val preorderPickupNextdayMinGapDays: Int = 1,

    @SerialName("is_custom_delivery_preorder")
    val preorderCustomDeliveryTime: Boolean,
    @SerialName("is_custom_pickup_preorder")
    val preorderCustomPickupTime: Boolean,
)
