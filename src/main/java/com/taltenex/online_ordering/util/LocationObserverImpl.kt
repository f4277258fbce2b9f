/*
 * Turns a flow of addresses into a flow of coordinates: each emitted address is geocoded through
 * GeoLocationApi, and the point becomes a Location, or null when the lookup gives none. Both
 * overloads share one cached point and address id behind a mutex, so the API is called only when
 * the address id differs from the last one seen, and repeated emissions reuse the cached point.
 */
package com.taltenex.online_ordering.util

import com.taltenex.core.models.Location
import com.taltenex.domain.utils.LocationObserver
import com.taltenex.online_ordering.api.GeoLocationApi
import com.taltenex.online_ordering.domain.usecase.GetAddressUseCase
import com.taltenex.online_ordering.domain.usecase.GetSelectedAddressUseCase
import com.taltenex.select_address.api.model.GeoPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class LocationObserverImpl @Inject constructor(
    private val geoLocationApi: GeoLocationApi,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val getAddressUseCase: GetAddressUseCase
) : LocationObserver {

    private var lastGeoLocation: GeoPoint? = null
    /**
     * Starts at -1 rather than null, so a first address with a null id still differs and triggers
     * a lookup.
     */
    private var lastAddressId: Int? = -1

    private val cacheMutex = Mutex()

    override suspend operator fun invoke(): Flow<Location?> {
        return getSelectedAddressUseCase().map { address ->
            val geoLocation = cacheMutex.withLock {
                if(lastAddressId != address?.id)
                    lastGeoLocation = geoLocationApi.invoke(address)
                lastAddressId = address?.id
                lastGeoLocation
            }
            geoLocation?.let { geoPoint ->
                Location(
                    latitude = geoPoint.latitude,
                    longitude = geoPoint.longitude,
                    provider = GeoPoint::class.java.simpleName
                )
            }
        }
    }

    override suspend operator fun invoke(addressId: Int): Flow<Location?> {
        return getAddressUseCase(addressId).map { address ->
            val geoLocation = cacheMutex.withLock {
                // Keyed by the requested id, not the emitted address, so later emissions for the
                // same id reuse the cached point even if the address changes.
                if(lastAddressId != addressId) {
                    lastGeoLocation = geoLocationApi.invoke(address)
                    lastAddressId = addressId
                }
                lastGeoLocation
            }
            geoLocation?.let { geoPoint ->
                Location(
                    latitude = geoPoint.latitude,
                    longitude = geoPoint.longitude,
                    provider = GeoPoint::class.java.simpleName
                )
            }
        }
    }

}
