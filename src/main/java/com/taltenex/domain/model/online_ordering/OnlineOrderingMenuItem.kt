/*
 * Holds one online-ordering menu item as an immutable value: its price, category and menu ids,
 * modifier ids, and separate availability and preorder settings for delivery, pickup and post.
 */
package com.taltenex.domain.model.online_ordering

/**
 * As a data class, its equality, hashCode and copy cover every constructor field, so two items
 * with the same id but different uTimestamp values are unequal. Only isAvailable has a default
 * (true). The three availability objects may be null, but their matching Boolean flags must always
 * be supplied.
 */
data class OnlineOrderingMenuItem(
    val allergy: String,
    val categoryId: Int,
    val description: String,
    val id: Int,
    val image: String,
    val name: String,
    val numberOfStamps: Int,
    val price: Double,
    val availabilityDelivery: OnlineOrderingAvailability?,
    val availabilityPickup: OnlineOrderingAvailability?,
    val availabilityPost: OnlineOrderingAvailability?,
    val preorderAvailabilityDelivery: Boolean,
    val preorderAvailabilityPickup: Boolean,
    val active: Boolean,
    val availableDelivery: Boolean,
    val availablePickup: Boolean,
    val availablePost: Boolean,
    val menuId: Int,
    val uTimestamp: String,
    val modifierIds: List<Int>,
    val isAvailable: Boolean = true,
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
