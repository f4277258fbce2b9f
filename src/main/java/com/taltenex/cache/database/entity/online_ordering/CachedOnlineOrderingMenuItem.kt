/*
 * Defines the Room table row for one online-ordering menu item, holding its display data, price,
 * per-channel availability flags and pre-order timing limits for delivery and pickup. Rows link to
 * a menu and a category only through plain integer ids, with no foreign keys declared.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedOnlineOrderingMenuItem(

    @PrimaryKey val id: Int,
    val menuId: Int,
    val active: Boolean,
    val description: String,
    val image: String,
    val name: String,
    val uTimestamp: String,

    val allergy: String,
    val availabilityDelivery: CachedOnlineOrderingAvailability?,
    val availabilityPickup: CachedOnlineOrderingAvailability?,
    val availabilityPost: CachedOnlineOrderingAvailability?,
    val preOrderAvailabilityDelivery: Boolean,
    val preOrderAvailabilityPickup: Boolean,

    val availableDelivery: Boolean,
    val availablePickup: Boolean,
    val availablePost: Boolean,
    val categoryId: Int,
    val numberOfStamps: Int,
    val price: Double,

    val modifierIds: List<Int>,

    val ord: Int,

    val preorderDeliveryAvailableSameday: Boolean,
    val preorderDeliveryAvailableNextdays: Boolean,
    val preorderPickupAvailableSameday: Boolean,
    val preorderPickupAvailableNextdays: Boolean,

    val preorderDeliverySamedayInadvanceHours: Int,
    val preorderDeliveryMinGapMinutes: Int,
    val preorderPickupSamedayInadvanceHours: Int,
    val preorderPickupMinGapMinutes: Int,
    val preorderDeliveryNextDayInAdvanceDays: Int,
    val preorderDeliveryNextdayMinGapDays: Int,
    val preorderPickupNextDayInAdvanceDays: Int,
    val preorderPickupNextdayMinGapDays: Int,
    val preorderCustomDeliveryTime: Boolean,
    val preorderCustomPickupTime: Boolean
)
