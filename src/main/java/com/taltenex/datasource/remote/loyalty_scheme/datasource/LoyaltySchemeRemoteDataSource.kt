/*
 * Implements LoyaltySchemeRemote by handing each call to one injected request object and returning
 * that object's Result unchanged. It keeps no state of its own, so the four methods can be called
 * in any order.
 */
package com.taltenex.datasource.remote.loyalty_scheme.datasource

import com.taltenex.base.Result
import com.taltenex.data.entity.LoyaltySchemeEntity
import com.taltenex.data.repository.loyalty_scheme_repository.LoyaltySchemeRemote
import com.taltenex.datasource.remote.loyalty_scheme.request.AddFavouriteSchemeRequest
import com.taltenex.datasource.remote.loyalty_scheme.request.RemoveFavouriteSchemeRequest
import com.taltenex.datasource.remote.loyalty_scheme.request.UpdateFavouritedLoyaltySchemesRequest
import com.taltenex.datasource.remote.loyalty_scheme.request.UpdateLoyaltySchemesRequest
import javax.inject.Inject

class LoyaltySchemeRemoteDataSource @Inject constructor(
    private val updateLoyaltySchemesRequest: UpdateLoyaltySchemesRequest,
    private val updateFavouritedLoyaltySchemesRequest: UpdateFavouritedLoyaltySchemesRequest,
    private val addFavouriteSchemeRequest: AddFavouriteSchemeRequest,
    private val removeFavouriteSchemeRequest: RemoveFavouriteSchemeRequest
) : LoyaltySchemeRemote {

    /**
     * orEmpty turns a null timestamp into an empty string, because the request takes a non-null
     * String.
     */
    override suspend fun updateLoyaltySchemes(uTimeStamp: String?): Result<List<LoyaltySchemeEntity>> =
        updateLoyaltySchemesRequest.invoke(uTimeStamp.orEmpty())

    /**
     * Yields favourite scheme ids only, not full entities.
     */
    override suspend fun updateFavouriteLoyaltySchemes(): Result<List<Int>> =
        updateFavouritedLoyaltySchemesRequest.invoke()

    /**
     * The id is passed as given; the request wraps it in a RemoveFavouriteBody.
     */
    override suspend fun removeFavouriteLoyaltySchemes(schemeID: Int): Result<Unit> =
        removeFavouriteSchemeRequest.invoke(schemeID)

    /**
     * Works like removal, but the id is wrapped in an AddFavouriteBody and posted to the add
     * endpoint.
     */
    override suspend fun addFavouriteLoyaltySchemes(schemeID: Int): Result<Unit> =
        addFavouriteSchemeRequest.invoke(schemeID)
}
