/*
 * Holds one venue's online ordering settings as a single read-only record. Availability windows,
 * preorder times, prep time and addresses are nested cached entity objects, while flags, limits,
 * contact details and location are plain values. It has no behaviour of its own: callers fill
 * every property in one constructor call and read the fields directly.
 */
package com.taltenex.cache.database.model

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingAvailability
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingPreorderTime
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingVenueAddress
import com.taltenex.cache.database.entity.online_ordering.CachedPrepTime

/**
 * As a data class it gets equals, hashCode, copy and componentN from all constructor properties,
 * so inserting or reordering a property shifts positional destructuring. Only the four
 * availability and two preorder properties accept null; prepTime and both addresses must be
 * non-null. Order thresholds such as minOrderDelivery and smallOrderValue are strings, so callers
 * must parse them before doing arithmetic.
 */
data class OnlineOrderingVenues(
    val deliveryRadius: Double,
    val availability: CachedOnlineOrderingAvailability?,
    val availabilityDelivery: CachedOnlineOrderingAvailability?,
    val availabilityPickup: CachedOnlineOrderingAvailability?,
    val availabilityPost: CachedOnlineOrderingAvailability?,
    val availableDelivery: Boolean,
    val availablePickup: Boolean,
    val availablePost: Boolean,
    val formulaStampNumber: Int,
    val formulaValue: Double,
    val id: Int,
    val prepTime: CachedPrepTime,
    val busyMode : Boolean,
    val busyModeMinutes : Int,
    val minOrderDelivery: String,
    val minOrderPickup: String,
    val minOrderPost: String,
    val smallOrderValue: String,
    val preorderDelivery: CachedOnlineOrderingPreorderTime?,
    val preorderPickup: CachedOnlineOrderingPreorderTime?,
    val deliveryAddress: CachedOnlineOrderingVenueAddress,
    val pickupAddress: CachedOnlineOrderingVenueAddress,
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
    val preorderDeliveryAvailableSameday : Boolean,
    val preorderDeliveryAvailableNextdays : Boolean,
    val preorderPickupAvailableSameday : Boolean,
    val preorderPickupAvailableNextdays : Boolean,
    val preorderDeliverySamedayInadvanceHours : Int,
    val preorderDeliveryMinGapMinutes : Int,
    val preorderPickupSamedayInadvanceHours : Int,
    val preorderPickupMinGapMinutes : Int,
    val live : Boolean,
    val deliveryType : Int,
    val preorderDeliveryNextdayInadvanceDays : Int,
    val preorderDeliveryNextdayMinGapDays : Int,
    val preorderPickupNextdayInadvanceDays : Int,
    val preorderPickupNextdayMinGapDays : Int
)
