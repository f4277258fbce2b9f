/*
 * Holds one menu item's online-ordering data as an immutable value: identity and menu links,
 * display text, price and stamps, availability for delivery, pickup and post, and preorder timing
 * settings.
 */
package com.taltenex.data.entity.online_ordering

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including
 * modifierIds and the nullable availability objects. ord is the only property with a default, so
 * callers may omit it and get 0.
 */
data class OnlineOrderingMenuItemEntity(
    val active: Boolean,
    val allergy: String,
    val availabilityDelivery: OnlineOrderingAvailabilityEntity?,
    val availabilityPickup: OnlineOrderingAvailabilityEntity?,
    val availabilityPost: OnlineOrderingAvailabilityEntity?,
    val preorderAvailabilityDelivery: Boolean,
    val preorderAvailabilityPickup: Boolean,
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
    val preorderCustomPickupTime: Boolean,
    val availableDelivery: Boolean,
    val availablePickup: Boolean,
    val availablePost: Boolean,
    val categoryId: Int,
    val description: String,
    val id: Int,
    val image: String,
    val menuId: Int,
    val modifierIds: List<Int>,
    val name: String,
    val numberOfStamps: Int,
    val price: Double,
    val uTimestamp: String,
    val ord: Int = 0
)
