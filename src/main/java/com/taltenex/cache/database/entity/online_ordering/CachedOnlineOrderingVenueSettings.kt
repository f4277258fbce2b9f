/*
 * Defines a Room entity that holds one row of a venue's online-ordering settings. It covers active
 * and busy flags, availability for delivery, pickup and post, minimum order amounts kept as
 * strings, preorder windows, addresses and contact lists. Rows are keyed by id, while venueId is
 * an ordinary column.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.taltenex.cache.database.dao.CacheEntity

/**
 * Room names each column after its property, except maxStamps, which is stored as max_stamps. The
 * nested Cached types and the string lists are not annotated as embedded, so the database needs
 * type converters to store them. The nullable availability and preorder fields default to null, so
 * callers may omit them.
 */
@Entity(tableName = "online_ordering_venue_settings")
data class CachedOnlineOrderingVenueSettings(
    val active: Boolean,
    val availability: CachedOnlineOrderingAvailability? = null,
    val availabilityDelivery: CachedOnlineOrderingAvailability? = null,
    val availabilityPickup: CachedOnlineOrderingAvailability? = null,
    val availabilityPost: CachedOnlineOrderingAvailability? = null,
    val prepTime: CachedPrepTime,
    val busyMode: Boolean,
    val busyModeMinutes: Int,
    val availableDelivery: Boolean,
    val availablePickup: Boolean,
    val availablePost: Boolean,
    val deliveryRadius: Double,
    val deliveryType: Int,
    val formulaStampNumber: Int,
    val formulaValue: String,
    @PrimaryKey val id: Int,
    val minOrderDelivery: String,
    val minOrderPickup: String,
    val minOrderPost: String,
    @ColumnInfo(name = "max_stamps") val maxStamps: Int,
    val smallOrderValue: String,
    val postType: Int,
    val deliveryAddress: CachedOnlineOrderingVenueAddress,
    val pickupAddress: CachedOnlineOrderingVenueAddress,
    val emails: List<String>,
    val phoneNumbers: List<String>,
    val preorderDelivery: CachedOnlineOrderingPreorderTime? = null,
    val preorderPickup: CachedOnlineOrderingPreorderTime? = null,
    val prepTimeGap: CachedOnlineOrderingPreorderTime? = null,
    val utimestamp: String,
    val venueId: Int,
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
    val preorderPickupNextdayMinGapDays: Int,
    val live: Boolean
) : CacheEntity
