/*
 * Selects a saved address for delivery after checking that the selected venue can deliver to it.
 * run turns the address id into a location through the location observer. It then nests the
 * selected venue id, order type and venue flows with transformLatest. Each first() stops
 * collecting after one emission, so the check runs once per call and does not follow later
 * changes. updateAddress writes the location into the stored address and the preferences, then
 * returns Success.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.OrderType
import com.taltenex.core.exceptions.VenueTooFarAwayException
import com.taltenex.core.models.Location
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.domain.utils.LocationObserver
import com.taltenex.select_address.extensions.isDeliveryAvailable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class UpdateSelectedAddressUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val localRepository: LocalRepository,
    private val locationObserver: LocationObserver
) : UseCase<Int, Result<Unit>>(ioDispatcher) {
    override suspend fun run(params: Int): Result<Unit> {
        return locationObserver.invoke(params).map { location ->
            // Fall back to the device location when the address has none
            val deviceLocation: Location = location ?: localRepository.getDeviceLocation()

            onlineOrderingPreferenceRepository.getSelectedVenueId().transformLatest { venueId ->
                emitAll(onlineOrderingPreferenceRepository.getSelectedOrderType().transformLatest { orderType ->
                    if (venueId == 0 && orderType != OrderType.PICKUP) {
                        updateAddress(params, deviceLocation)
                    }
                    // A null venue id is looked up as 0.
                    emitAll(onlineOrderingRepository.getOnlineOrderingVenue(venueId ?: 0).map { selectedVenue ->
                        selectedVenue?.let {
                            if (it.isDeliveryAvailable(deviceLocation)) {
                                updateAddress(params, deviceLocation)
                            } else {
                                // Nothing is stored on this path, and the failure carries the
                                // venue name.
                                Result.Fail(VenueTooFarAwayException(it.venueName))
                            }
                        } ?: updateAddress(params, deviceLocation)
                    })
                })
            }.first()
        }.first()
    }

    /**
     * If no address is stored under the id, only the preferences are updated, and the result is
     * Success on every path.
     */
    private suspend fun updateAddress(addressId: Int, deviceLocation: Location): Result<Unit> {
        val address = onlineOrderingAddressRepository.getAddress(addressId).firstOrNull()
        address?.let {
            onlineOrderingAddressRepository.insert(
                it.copy(
                    latitude = deviceLocation.latitude,
                    longitude = deviceLocation.longitude
                )
            )
        }
        onlineOrderingPreferenceRepository.updateSelectedDeliveryAddress(
            addressId = addressId,
            addressLat = deviceLocation.latitude,
            addressLon = deviceLocation.longitude
        )
        return Result.Success(Unit)
    }
}
