/*
 * Removes a favourite scheme: RemoveFavouriteBodyMapper wraps the id,
 * LoyaltySchemeApi.removeFavouriteScheme posts it to the remove endpoint, and its Result<Unit> is
 * returned untouched.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi
import com.taltenex.datasource.remote.loyalty_scheme.mapper.RemoveFavouriteBodyMapper
import javax.inject.Inject

class RemoveFavouriteSchemeRequest @Inject constructor(
    private val removeFavouriteBodyMapper: RemoveFavouriteBodyMapper,
    private val loyaltySchemeApi: LoyaltySchemeApi
) {
    suspend operator fun invoke(schemeId: Int): Result<Unit> =
        loyaltySchemeApi.removeFavouriteScheme(removeFavouriteBodyMapper(schemeId))

}
