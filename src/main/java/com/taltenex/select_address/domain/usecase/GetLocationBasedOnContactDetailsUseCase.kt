/*
 * Geocodes an address given as four text fields into a Location through GeoLocationApi, forwarding
 * Params by name and wrapping the answer, including null, in Result.Success.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.select_address.api.GeoLocationApi
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetLocationBasedOnContactDetailsUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val geoLocationApi: GeoLocationApi
) : UseCase<GetLocationBasedOnContactDetailsUseCase.Params, Result<Location?>>(ioDispatcher) {

    /**
     * The fields are not checked here, so empty strings go to the API as they are.
     */
    data class Params(
        val addressLineOne: String,
        val city: String,
        val postCode: String,
        val country: String
    )

    override suspend fun run(params: Params): Result<Location?> {
        /**
         * A null Location still becomes Success(null), so callers must check the value inside
         * Success.
         */
        return Result.Success(
            geoLocationApi.getLocation(
                addressLineOne = params.addressLineOne,
                city = params.city,
                postCode = params.postCode,
                country = params.country
            )
        )
    }
}
