/*
 * Plain data class that holds one venue's online ordering settings: availability and preorder
 * settings for delivery, pickup and post, order minimums, busy mode, addresses, contacts, location
 * and loyalty stamp values. It has no logic of its own beyond what Kotlin generates for a data
 * class, such as equals, hashCode, copy and componentN.
 */
package com.taltenex.data.entity.online_ordering

/**
 * The four availability fields and both preorder fields may be null, so callers must check them;
 * prepTimeGap and both addresses may not. The order minimums and smallOrderValue are Strings, so
 * numeric use needs parsing first.
 */
data class OnlineOrderingVenuesEntity(
    val deliveryRadius: Double,
    val availability: OnlineOrderingAvailabilityEntity?,
    val availabilityDelivery: OnlineOrderingAvailabilityEntity?,
    val availabilityPickup: OnlineOrderingAvailabilityEntity?,
    val availabilityPost: OnlineOrderingAvailabilityEntity?,
    val prepTimeGap: OnlineOrderingVenuePrepTimeGapEntity,
    val busyMode: Boolean,
    val busyModeMinutes: Int,
    val availableDelivery: Boolean,
    val availablePickup: Boolean,
    val availablePost: Boolean,
    val formulaStampNumber: Int,
    val formulaValue: Double,
    val id: Int,
    val minOrderDelivery: String,
    val minOrderPickup: String,
    val minOrderPost: String,
    val smallOrderValue: String,
    val preorderDelivery: OnlineOrderingPreorderTimeEntity?,
    val preorderPickup: OnlineOrderingPreorderTimeEntity?,
    val deliveryAddress: OnlineOrderingVenueAddressEntity,
    val pickupAddress: OnlineOrderingVenueAddressEntity,
    val emails: List<String>,
    val phoneNumbers: List<String>,
    val venueName: String,
    val venueAddress: String,
    val venueImage: List<String>,
    val venueID: Int,
    val venueLat: Double,
    val venueLon: Double,
    val venueCategories: List<String>,
    val loyaltySchemeId: Int,
    val loyaltySchemeLogo: String,
    val maxStamps: Int,
    val live: Boolean,
    val preorderDeliveryAvailableSameday: Boolean,
    val preorderDeliveryAvailableNextdays: Boolean,
    val preorderPickupAvailableSameday: Boolean,
    val preorderPickupAvailableNextdays: Boolean,
    val preorderDeliverySamedayInadvanceHours: Int,
    val preorderDeliveryMinGapMinutes: Int,
    val preorderPickupSamedayInadvanceHours: Int,
    val preorderPickupMinGapMinutes: Int,
    val deliveryType: Int,
    val preorderDeliveryNextdayInadvanceDays: Int,
    val preorderDeliveryNextdayMinGapDays: Int,
    val preorderPickupNextdayInadvanceDays: Int,
    val preorderPickupNextdayMinGapDays: Int,
) {
}
