/*
 * Builds an OnlineOrderingAddress from the device location, which is read from LocalRepository and
 * looked up through GeoAddressApi. If the lookup returns null, the result is Success(null), not an
 * error.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import com.taltenex.online_ordering.api.GeoAddressApi

import javax.inject.Inject

import kotlin.Unit

import kotlinx.coroutines.CoroutineDispatcher

class GetAddressBasedOnLocationUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository,
    private val geoAddressApi: GeoAddressApi,
) : NonParamUseCase<Result<OnlineOrderingAddress?>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<OnlineOrderingAddress?> {
        val location = localRepository.getDeviceLocation()
        val address = geoAddressApi.invoke(location)?.let {
            // The id is 0 and the unset text fields are empty. Latitude and longitude come from
            // the device location, not from the looked-up address.
            OnlineOrderingAddress(
                0,
                "",
                "",
                "",
                it.getAddressLine(0)?.split(",")?.firstOrNull() ?: "",
                it.getAddressLine(1) ?: "",
                it.subAdminArea ?: "",
                it.countryName ?: "",
                it.postalCode ?: "",
                "",
                location.latitude,
                location.longitude,
            )
        }
        return Result.Success(address)
    }
}
