/*
 * Fetches the loyalty-scheme list filtered by a timestamp and turns each response into an entity.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.LoyaltySchemeEntity
import com.taltenex.datasource.remote.common.mapper.FilterBodyMapper
import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi
import com.taltenex.datasource.remote.loyalty_scheme.mapper.LoyaltySchemeResponseMapper
import javax.inject.Inject

class UpdateLoyaltySchemesRequest @Inject constructor(
    private val loyaltySchemeApi: LoyaltySchemeApi,
    private val loyaltySchemeResponseMapper: LoyaltySchemeResponseMapper,
    private val bodyMapper: FilterBodyMapper
) {
    /**
     * uTimestamp is never null here, because the data source replaces a null with an empty string.
     */
    suspend operator fun invoke(uTimestamp: String): Result<List<LoyaltySchemeEntity>> {
        // FilterBodyMapper builds the filter body from the timestamp; mapList then converts each
        // response, so every returned entity has isFavourite set to false.
        return loyaltySchemeApi.getLoyaltySchemes(bodyMapper(uTimestamp))
            .mapList(loyaltySchemeResponseMapper::invoke)
    }
}
