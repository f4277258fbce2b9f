/*
 * Holds one venue's online ordering settings as decoded from JSON by kotlinx.serialization, with
 * each property bound to its snake_case key through @SerialName. Most settings repeat for each
 * fulfilment mode (delivery, pickup and post), covering whether the mode is available, its
 * availability object and its minimum order. Nested response types carry availability, prep time
 * gap and addresses. The four money amounts pass through DefaultCurrencyConvertor instead of the
 * plain Double serializer. Preorder rules are split by mode and by same day versus next days.
 */
package com.taltenex.datasource.remote.online_ordering.response

import com.taltenex.datasource.remote.online_ordering.type_convertor.DefaultCurrencyConvertor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Ten properties have no default: active, deliveryType, formulaStampNumber, formulaValue, id,
 * postType, rtimestamp, live, utimestamp and venueId. A payload missing any of those keys fails to
 * decode with a SerializationException. Every other key is optional and takes its default when
 * absent. A venue sent without preorder fields gets a 60 minute minimum gap, a 24 hour same-day
 * window and 1 day next-day values for delivery and pickup. Missing contact lists come back empty,
 * minimums are zero, and address and prep time gap objects are default-constructed. Only the four
 * availability objects are nullable, so an explicit null elsewhere fails unless the Json instance
 * coerces input values.
 */
@Serializable
data class OnlineOrderingVenueResponse(
    @SerialName("active")
    val active: Boolean,
    @SerialName("availability")
    val availability: MenuAvailabilityResponse? = null,
    @SerialName("availability_delivery")
    val availabilityDelivery: MenuAvailabilityResponse? = null,
    @SerialName("availability_pickup")
    val availabilityPickup: MenuAvailabilityResponse? = null,
    @SerialName("availability_post")
    val availabilityPost: MenuAvailabilityResponse? = null,
    @SerialName("available_delivery")
    val availableDelivery: Boolean = false,
    @SerialName("available_pickup")
    val availablePickup: Boolean = false,
    @SerialName("available_post")
    val availablePost: Boolean = false,
    @SerialName("delivery_radius")
    val deliveryRadius: Double = 0.0,
    @SerialName("delivery_type")
    val deliveryType: Int,
    @SerialName("formula_stamp_number")
    val formulaStampNumber: Int,
    @SerialName("formula_value")
    val formulaValue: String,
    @SerialName("id")
    val id: Int,
    @SerialName("prep_time_gap")
    val prepTimeGap: OnlineOrderingVenuePrepTimeGapResponse = OnlineOrderingVenuePrepTimeGapResponse(),
    @SerialName("busy_mode")
    val busyMode: Boolean = false,
    @SerialName("busy_mode_minutes")
    val busyModeMinutes: Int = 0,
    @SerialName("address_delivery")
    val venueDeliveryAddress: OnlineOrderingVenueAddressResponse = OnlineOrderingVenueAddressResponse(),
    @SerialName("address_pickup")
    val venuePickupAddress: OnlineOrderingVenueAddressResponse = OnlineOrderingVenueAddressResponse(),
    @SerialName("venue_contact_numbers")
    val venueContactNumbers: List<String> = emptyList(),
    @SerialName("venue_emails")
    val venueEmails: List<String> = emptyList(),
    @SerialName("min_order_delivery")
    @Serializable(with = DefaultCurrencyConvertor::class)
    val minOrderDelivery: Double = 0.0,
    @SerialName("min_order_pickup")
    @Serializable(with = DefaultCurrencyConvertor::class)
    val minOrderPickup: Double = 0.0,
    @SerialName("min_order_post")
    @Serializable(with = DefaultCurrencyConvertor::class)
    val minOrderPost: Double = 0.0,
    @SerialName("small_order_value")
    @Serializable(with = DefaultCurrencyConvertor::class)
    val smallOrderValue: Double = 0.0,
    @SerialName("max_stamp")
    val maxStamps: Int = 0,
    @SerialName("post_type")
    val postType: Int,
    @SerialName("rtimestamp")
    val rtimestamp: String,
    @SerialName("live")
    val live: Boolean,
    @SerialName("utimestamp")
    val utimestamp: String,
    @SerialName("venue_id")
    val venueId: Int,
    @SerialName("preorder_delivery_available_sameday")
    val preorderDeliveryAvailableSameday: Boolean = false,
    @SerialName("preorder_delivery_available_nextdays")
    val preorderDeliveryAvailableNextdays: Boolean = false,
    @SerialName("preorder_pickup_available_sameday")
    val preorderPickupAvailableSameday: Boolean = false,
    @SerialName("preorder_pickup_available_nextdays")
    val preorderPickupAvailableNextdays: Boolean = false,
    @SerialName("preorder_delivery_sameday_inadvance_hours")
    val preorderDeliverySamedayInadvanceHours: Int = 24,
    @SerialName("preorder_delivery_min_gap_minutes")
    val preorderDeliveryMinGapMinutes: Int = 60,
    @SerialName("preorder_pickup_sameday_inadvance_hours")
    val preorderPickupSamedayInadvanceHours: Int = 24,
    @SerialName("preorder_delivery_nextday_inadvance_days")
    val preorderDeliveryNextdayInadvanceDays: Int = 1,
    @SerialName("preorder_pickup_min_gap_minutes")
    val preorderPickupMinGapMinutes: Int = 60,
    @SerialName("preorder_delivery_nextday_min_gap_days")
    val preorderDeliveryNextdayMinGapDays: Int = 1,
    @SerialName("preorder_pickup_nextday_inadvance_days")
    val preorderPickupNextdayInadvanceDays: Int = 1,
    @SerialName("preorder_pickup_nextday_min_gap_days")
    val preorderPickupNextdayMinGapDays: Int = 1
)
