/*
 * Immutable holder of six selection values; each defaults to zero, so a no-argument instance is
 * all zeros.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingPreferencesEntity(
    val selectedRewardId: Int = 0,
    val selectedDeliveryAddressId: Int = 0,
    val selectedTimeSlot: Long = 0,
    val selectedOrderType: Int = 0,
    val selectedMenuId: Int = 0,
    val selectedVenueId: Int = 0
)
