/*
 * Fetches the favourite schemes and keeps only their ids.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.datasource.remote.loyalty_scheme.api.LoyaltySchemeApi
import com.taltenex.datasource.remote.loyalty_scheme.mapper.FavouriteSchemeResponseMapper
import javax.inject.Inject

class UpdateFavouritedLoyaltySchemesRequest @Inject constructor(
    private val loyaltySchemeApi: LoyaltySchemeApi,
    private val favouriteSchemeResponseMapper: FavouriteSchemeResponseMapper
) {
    /**
     * mapList, from the core extensions, applies FavouriteSchemeResponseMapper to each entry, so a
     * response holding schemes 4 and 9 yields the list [4, 9].
     */
    suspend operator fun invoke(): Result<List<Int>> =
        loyaltySchemeApi.getFavouriteSchemes().mapList(favouriteSchemeResponseMapper::invoke)
}
