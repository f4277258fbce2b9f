/*
 * Copies the saved selections for reward, delivery address, time slot, order type, menu and venue
 * between the stored preferences entity and the domain preference model. The copy works the same
 * way in both directions.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingPreferencesEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingPreference

import javax.inject.Inject

class OnlineOrderingPreferencesMapper @Inject constructor() :
    BiMapper<OnlineOrderingPreferencesEntity, OnlineOrderingPreference> {

    /**
     * Each selected value is copied unchanged. No defaults are filled in, and no id is checked
     * against existing menus or venues.
     */
    override fun mapFromEntity(type: OnlineOrderingPreferencesEntity): OnlineOrderingPreference {
        return OnlineOrderingPreference(
            selectedRewardId = type.selectedRewardId,
            selectedDeliveryAddressId = type.selectedDeliveryAddressId,
            selectedTimeSlot = type.selectedTimeSlot,
            selectedOrderType = type.selectedOrderType,
            selectedMenuId = type.selectedMenuId,
            selectedVenueId = type.selectedVenueId
        )
    }

    /**
     * Mirror of mapFromEntity; adding a selection field means changing both methods.
     */
    override fun mapToEntity(type: OnlineOrderingPreference): OnlineOrderingPreferencesEntity {
        return OnlineOrderingPreferencesEntity(
            selectedRewardId = type.selectedRewardId,
            selectedDeliveryAddressId = type.selectedDeliveryAddressId,
            selectedTimeSlot = type.selectedTimeSlot,
            selectedOrderType = type.selectedOrderType,
            selectedMenuId = type.selectedMenuId,
            selectedVenueId = type.selectedVenueId
        )
    }
}
