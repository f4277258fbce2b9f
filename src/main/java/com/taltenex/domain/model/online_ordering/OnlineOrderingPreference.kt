/*
 * Stores selected reward, address, time slot, order type, menu and venue; every field defaults to
 * zero.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingPreference(
    val selectedRewardId: Int = 0,
    val selectedDeliveryAddressId: Int = 0,
    val selectedTimeSlot: Long = 0,
    val selectedOrderType: Int = 0,
    val selectedMenuId: Int = 0,
    val selectedVenueId: Int = 0,
)
