/*
 * Converts online-ordering preferences between OnlineOrderingPreferencesEntity and
 * OnlineOrderingPreferenceSerializable. It copies the six selected-item fields (reward, delivery
 * address, time slot, order type, menu and venue) by name in each direction, so a round trip
 * yields equal values.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.datastore_models.OnlineOrderingPreferenceSerializable
import com.taltenex.data.entity.online_ordering.OnlineOrderingPreferencesEntity
import javax.inject.Inject

class OnlineOrderingPreferencesBiMapper @Inject constructor(): BiMapper<OnlineOrderingPreferencesEntity, OnlineOrderingPreferenceSerializable> {
    override fun mapFromEntity(type: OnlineOrderingPreferencesEntity): OnlineOrderingPreferenceSerializable {
        // No field is checked or defaulted here, so each selection arrives exactly as the source
        // held it.
        return OnlineOrderingPreferenceSerializable(
            selectedRewardId = type.selectedRewardId,
            selectedDeliveryAddressId = type.selectedDeliveryAddressId,
            selectedTimeSlot = type.selectedTimeSlot,
            selectedOrderType = type.selectedOrderType,
            selectedMenuId = type.selectedMenuId,
            selectedVenueId = type.selectedVenueId,
        )
    }

    override fun mapToEntity(type: OnlineOrderingPreferenceSerializable): OnlineOrderingPreferencesEntity {
        // Mirror of mapFromEntity; a new preference must be added to both.
        return OnlineOrderingPreferencesEntity(
            selectedRewardId = type.selectedRewardId,
            selectedDeliveryAddressId = type.selectedDeliveryAddressId,
            selectedTimeSlot = type.selectedTimeSlot,
            selectedOrderType = type.selectedOrderType,
            selectedMenuId = type.selectedMenuId,
            selectedVenueId = type.selectedVenueId,
        )
    }
}
