/*
 * Holds online-ordering selections as a kotlinx-serializable value; every property has a default,
 * so a record with missing fields still decodes.
 */
package com.taltenex.cache.datastore_models

import kotlinx.serialization.Serializable

/**
 * Numeric selections default to zero, tipping to -1.00, and both coordinates to null.
 */
@Serializable
data class OnlineOrderingPreferenceSerializable(
    val selectedRewardId: Int = 0,
    val selectedDeliveryAddressId: Int = 0,
    val selectedTimeSlot: Long = 0,
    val selectedOrderType: Int = 0,
    val selectedMenuId: Int = 0,
    val selectedVenueId: Int = 0,
    val preferredDeliveryAddressLat: Double? = null,
    val preferredDeliveryAddressLon: Double? = null,
    val selectedTippingAmount: Double = -1.00
)
