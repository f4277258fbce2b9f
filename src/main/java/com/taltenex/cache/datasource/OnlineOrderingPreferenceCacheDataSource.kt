/*
 * Exposes the stored online-ordering preferences (delivery address, time slot, reward, order type,
 * menu and venue) as flows, and saves changes to them through one injected DataStore. Each getter
 * passes the single serialized record through distinctMap to pick one field, or to build a whole
 * entity via the bi-mapper. Each update calls updateData with copy, so only the named fields
 * change and the rest of the record is kept. All getters and updates share that one record, so any
 * write feeds the getters' flows.
 */
package com.taltenex.cache.datasource

import androidx.datastore.core.DataStore
import com.taltenex.cache.datastore_models.OnlineOrderingPreferenceSerializable
import com.taltenex.cache.ext.distinctMap
import com.taltenex.cache.mapper.OnlineOrderingPreferencesBiMapper
import com.taltenex.core.enums.OrderType
import com.taltenex.core.enums.toOrderType
import com.taltenex.core.models.Location
import com.taltenex.data.entity.online_ordering.OnlineOrderingPreferencesEntity
import com.taltenex.data.repository.online_ordering_preferences_repository.OnlineOrderingPreferenceCache
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class OnlineOrderingPreferenceCacheDataSource @Inject constructor(
  private val onlinePrefData: DataStore<OnlineOrderingPreferenceSerializable>,
  private val onlinePrefMapper: OnlineOrderingPreferencesBiMapper
): OnlineOrderingPreferenceCache {


  override fun getOnlineOrderingPreference(): Flow<OnlineOrderingPreferencesEntity> =
    onlinePrefData.distinctMap {
      onlinePrefMapper.mapToEntity(type = it)
    }

  override fun getSelectedDeliveryAddressId(): Flow<Int?> =
    onlinePrefData.distinctMap {
      it.selectedDeliveryAddressId
    }

  /**
   * The id and both coordinates are written in one updateData call, so the address id is never
   * stored alongside coordinates from a different address. Passing null coordinates clears the
   * location that getPreferredAddressLocation reports.
   */
  override suspend fun updateSelectedDeliveryAddress(addressId: Int, addressLat: Double?, addressLon: Double?) {
      onlinePrefData.updateData {
        it.copy(
          selectedDeliveryAddressId = addressId,
          preferredDeliveryAddressLat = addressLat,
          preferredDeliveryAddressLon = addressLon
        )
      }
  }

  override suspend fun getSelectedTimeSlot(): Flow<Long?> =
    onlinePrefData.distinctMap {
      it.selectedTimeSlot
    }

  override suspend fun updateSelectedTimeSlot(time: Long) {
      onlinePrefData.updateData {
        it.copy(
          selectedTimeSlot = time
        )
      }
  }

  override suspend fun getSelectedRewardId(): Flow<Int?> =
    onlinePrefData.distinctMap {
      it.selectedRewardId
    }


  override suspend fun updateSelectedRewardId(rewardId: Int) {
    onlinePrefData.updateData {
      it.copy(
        selectedRewardId = rewardId
      )
    }
  }

  override fun getSelectedOrderType(): Flow<OrderType> =
    onlinePrefData.distinctMap {
      // The order type is stored as its raw value and turned back into an OrderType here;
      // updateSelectedOrderType stores orderType.value, which is the reverse of this step.
      it.selectedOrderType.toOrderType()
    }

  override suspend fun updateSelectedOrderType(orderType: OrderType) {
    onlinePrefData.updateData {
      it.copy(
        selectedOrderType = orderType.value
      )
    }
  }

  override fun getSelectedMenuId(): Flow<Int> =
    onlinePrefData.distinctMap {
      it.selectedMenuId
    }

  override suspend fun updateSelectedMenuId(menuId: Int) {
    onlinePrefData.updateData {
      it.copy(
        selectedMenuId = menuId
      )
    }
  }

  override fun getSelectedVenueId(): Flow<Int> =
    onlinePrefData.distinctMap {
      it.selectedVenueId
    }

  override suspend fun updateSelectedVenueId(venueId: Int) {
    onlinePrefData.updateData {
      it.copy(
        selectedVenueId = venueId
      )
    }
  }

  override fun getPreferredAddressLocation(): Flow<Location?> =
    onlinePrefData.distinctMap {
      // A Location is built only when both coordinates are set. For example, lat 51.5 with lon
      // null gives null, not a partial Location.
      if (it.preferredDeliveryAddressLat != null && it.preferredDeliveryAddressLon != null) Location(it.preferredDeliveryAddressLat!!, it.preferredDeliveryAddressLon!!) else null
    }
}
