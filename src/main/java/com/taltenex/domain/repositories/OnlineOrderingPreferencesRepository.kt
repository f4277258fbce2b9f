/*
 * Declares the stored online ordering choices: venue, menu, order type, reward, delivery address
 * and time slot. Each update is a suspend call, and each choice is read back through a Flow, some
 * of them nullable.
 */
package com.taltenex.domain.repositories

import com.taltenex.core.enums.OrderType
import com.taltenex.core.models.Location
import com.taltenex.domain.model.online_ordering.OnlineOrderingPreference

import kotlinx.coroutines.flow.Flow

interface OnlineOrderingPreferencesRepository {
    fun getSelectedMenuId(): Flow<Int>
    suspend fun updateSelectedVenueId(venueId: Int)
    fun getSelectedVenueId(): Flow<Int>
    suspend fun updateSelectedOrderType(orderType: OrderType)
    fun getSelectedOrderType(): Flow<OrderType>
    suspend fun updateSelectedMenuId(menuId: Int)
    suspend fun updateSelectedRewardId(rewardId: Int)
    /**
     * Unlike most getters here, this one and getSelectedTimeSlot are suspend functions that still
     * return a Flow.
     */
    suspend fun getSelectedRewardId(): Flow<Int?>
    /**
     * Takes the address id together with an optional latitude and longitude, and
     * getSelectedDeliveryAddressId reads back only the id.
     */
    suspend fun updateSelectedDeliveryAddress(addressId: Int, addressLat: Double?, addressLon: Double?)
    fun getSelectedDeliveryAddressId(): Flow<Int?>
    suspend fun updateSelectedTimeSlot(time: Long)
    suspend fun getSelectedTimeSlot(): Flow<Long?>
    fun getOnlineOrderingPreference(): Flow<OnlineOrderingPreference>
    fun getPreferredAddressLocation(): Flow<Location?>
}
