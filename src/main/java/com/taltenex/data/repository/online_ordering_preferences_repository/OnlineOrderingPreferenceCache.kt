/*
 * Declares the stored online ordering selections: venue, menu, order type, time slot, reward and
 * delivery address. Each selection is read as a Flow and written by its own suspend update call.
 * getOnlineOrderingPreference streams a single OnlineOrderingPreferencesEntity, and
 * getPreferredAddressLocation streams a nullable Location.
 */
package com.taltenex.data.repository.online_ordering_preferences_repository

import com.taltenex.core.enums.OrderType
import com.taltenex.core.models.Location
import com.taltenex.data.entity.online_ordering.OnlineOrderingPreferencesEntity
import kotlinx.coroutines.flow.Flow

interface OnlineOrderingPreferenceCache {

    fun getSelectedVenueId(): Flow<Int>

    fun getSelectedMenuId(): Flow<Int>

    fun getSelectedOrderType(): Flow<OrderType>

    /**
     * Unlike most getters here, this one and getSelectedRewardId are suspend yet return a Flow, so
     * a coroutine is needed just to obtain the stream.
     */
    suspend fun getSelectedTimeSlot(): Flow<Long?>

    suspend fun getSelectedRewardId(): Flow<Int?>

    fun getSelectedDeliveryAddressId(): Flow<Int?>

    fun getOnlineOrderingPreference(): Flow<OnlineOrderingPreferencesEntity>

    fun getPreferredAddressLocation(): Flow<Location?>

    suspend fun updateSelectedTimeSlot(
        time: Long
    )

    suspend fun updateSelectedRewardId(
        rewardId: Int
    )

    suspend fun updateSelectedVenueId(
        venueId: Int
    )

    suspend fun updateSelectedMenuId(
        menuId: Int
    )

    suspend fun updateSelectedOrderType(
        orderType: OrderType
    )

    /**
     * addressId is required, but latitude and longitude are nullable, so an address id can be
     * stored without coordinates.
     */
    suspend fun updateSelectedDeliveryAddress(
        addressId: Int,
        addressLat: Double?,
        addressLon: Double?
    )
}
