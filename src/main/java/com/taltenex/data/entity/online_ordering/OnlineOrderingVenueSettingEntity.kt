/*
 * Holds one venue's online ordering settings as an immutable value: flags for each fulfilment
 * mode, nullable availability entries, preorder rules, minimum order amounts kept as strings,
 * addresses and contact lists. The data class supplies equals, hashCode, copy and component
 * functions over all listed properties.
 */
package com.taltenex.data.entity.online_ordering

/**
 * The four availability properties are the only nullable ones, so readers must handle a missing
 * entry. Every other property, including both addresses and both preorder times, must be given at
 * construction. Since all properties are val, a changed setting needs copy.
 */
data class OnlineOrderingVenueSettingEntity(
    val active: Boolean,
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
    val deliveryRadius: Double,
    val deliveryType: Int,
    val formulaStampNumber: Int,
    val formulaValue: String,
    val id: Int,
    val minOrderDelivery: String,
    val minOrderPickup: String,
    val minOrderPost: String,
    val smallOrderValue: String,
    val postType: Int,
    val preorderDelivery: OnlineOrderingPreorderTimeEntity,
    val preorderPickup: OnlineOrderingPreorderTimeEntity,
    val deliveryAddress: OnlineOrderingVenueAddressEntity,
    val pickupAddress: OnlineOrderingVenueAddressEntity,
    val emails: List<String>,
    val phoneNumbers: List<String>,
    val utimestamp: String,
    val venueId: Int,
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
    val preorderDeliveryNextdayInadvanceDays: Int,
    val preorderDeliveryNextdayMinGapDays: Int,
    val preorderPickupNextdayInadvanceDays: Int,
    val preorderPickupNextdayMinGapDays: Int
)
