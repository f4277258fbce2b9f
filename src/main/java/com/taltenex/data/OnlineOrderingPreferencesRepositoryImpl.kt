/*
 * Keeps the user's online-ordering choices, such as delivery address, time slot, reward, order
 * type, menu and venue, by delegating to OnlineOrderingPreferenceCache. Only the full-preference
 * read does any work here: it turns each cached entity into a domain OnlineOrderingPreference
 * through OnlineOrderingPreferencesMapper. Every other method passes its call straight to the
 * cache and returns the cache's result unchanged.
 */
package com.taltenex.data

import com.taltenex.core.enums.OrderType
import com.taltenex.core.models.Location
import com.taltenex.data.mapper.online_ordering.OnlineOrderingAdditionalChargesMapper
import com.taltenex.data.mapper.online_ordering.OnlineOrderingPreferencesMapper
import com.taltenex.data.repository.online_ordering_preferences_repository.OnlineOrderingPreferenceCache
import com.taltenex.domain.model.online_ordering.OnlineOrderingPreference
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whenever any data related to OnlineOrderingPreferencesEntity changes..
 * this class returns corresponding OnlineOrderingPreference Object
 * */
class OnlineOrderingPreferencesRepositoryImpl @Inject constructor(
    private val onlineOrderingPreferenceCache: OnlineOrderingPreferenceCache,
    private val onlineOrderingPreferencesMapper: OnlineOrderingPreferencesMapper,
    private val onlineOrderingAdditionalChargesMapper: OnlineOrderingAdditionalChargesMapper,
) : OnlineOrderingPreferencesRepository {


    /**
     * Each value the cache flow emits is turned into one domain object, in the same order.
     */
    override fun getOnlineOrderingPreference(): Flow<OnlineOrderingPreference> {

        val selectedDeliveryAddress = onlineOrderingPreferenceCache.getOnlineOrderingPreference()


        // Flow.map is lazy, so the mapper runs only while a collector is active, once per
        // emission.
        return selectedDeliveryAddress.map {


            val preference = onlineOrderingPreferencesMapper.mapFromEntity(it)
            return@map preference


        }
    }

    /**
     * The cache's nullable Int is returned as is, so callers must handle null.
     */
    override fun getSelectedDeliveryAddressId(): Flow<Int?> {
        return onlineOrderingPreferenceCache.getSelectedDeliveryAddressId()
    }

    /**
     * The address id and the nullable coordinates are forwarded without checks; null latitude or
     * longitude reaches the cache unchanged.
     */
    override suspend fun updateSelectedDeliveryAddress(
        addressId: Int,
        addressLat: Double?,
        addressLon: Double?,
    ) {

        onlineOrderingPreferenceCache.updateSelectedDeliveryAddress(
            addressId,
            addressLat,
            addressLon
        )
    }

    /**
     * Although this returns a Flow, it is declared suspend, so callers need a coroutine even to
     * obtain the flow.
     */
    override suspend fun getSelectedTimeSlot(): Flow<Long?> {
        return onlineOrderingPreferenceCache.getSelectedTimeSlot()

    }

    /**
     * The timestamp is passed on with no range or sign check here.
     */
    override suspend fun updateSelectedTimeSlot(time: Long) {
        onlineOrderingPreferenceCache.updateSelectedTimeSlot(time)

    }

    override suspend fun getSelectedRewardId(): Flow<Int?> {
        return onlineOrderingPreferenceCache.getSelectedRewardId()
    }

    override suspend fun updateSelectedRewardId(rewardId: Int) {

        onlineOrderingPreferenceCache.updateSelectedRewardId(rewardId)
    }

    /**
     * Unlike the address, time-slot and reward reads, this flow and the menu and venue flows are
     * non-nullable.
     */
    override fun getSelectedOrderType(): Flow<OrderType> {
        return onlineOrderingPreferenceCache.getSelectedOrderType()
    }

    override suspend fun updateSelectedOrderType(orderType: OrderType) {
        onlineOrderingPreferenceCache.updateSelectedOrderType(orderType)

    }

    override fun getSelectedMenuId(): Flow<Int> {
        return onlineOrderingPreferenceCache.getSelectedMenuId()
    }

    override suspend fun updateSelectedMenuId(menuId: Int) {
        onlineOrderingPreferenceCache.updateSelectedMenuId(menuId)

    }

    override fun getSelectedVenueId(): Flow<Int> {
        return onlineOrderingPreferenceCache.getSelectedVenueId()
    }

    override suspend fun updateSelectedVenueId(venueId: Int) {
        onlineOrderingPreferenceCache.updateSelectedVenueId(venueId)

    }


    /**
     * The nullable Location comes straight from the cache, so null must be handled by the caller.
     */
    override fun getPreferredAddressLocation(): Flow<Location?> {
        return onlineOrderingPreferenceCache.getPreferredAddressLocation()
    }


}
