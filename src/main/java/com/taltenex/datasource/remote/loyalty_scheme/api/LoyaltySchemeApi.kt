/*
 * Declares the Retrofit POST endpoints for loyalty schemes: one lists schemes using a filter body,
 * and three list, add and remove favourite schemes under the mycard paths. Each method returns a
 * Result directly.
 */
package com.taltenex.datasource.remote.loyalty_scheme.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.loyalty_scheme.request_body.AddFavouriteBody
import com.taltenex.datasource.remote.loyalty_scheme.request_body.RemoveFavouriteBody
import com.taltenex.datasource.remote.loyalty_scheme.response_body.FavouriteSchemesResponse
import com.taltenex.datasource.remote.loyalty_scheme.response_body.LoyaltySchemeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface LoyaltySchemeApi {

    /**
     * The FilterBody is tagged WrappedBody with innerObjectName "filter";
     * UpdateLoyaltySchemesRequest builds it from a timestamp.
     */
    @POST("/v2/loyalty-schemes/list")
    fun getLoyaltySchemes(@WrappedBody(innerObjectName = "filter") @Body getFilterBody: FilterBody)
        : Result<List<LoyaltySchemeResponse>>

    /**
     * Posts with no body; each returned entry is later reduced to its scheme id.
     */
    @POST("/v2/mycard/list")
    fun getFavouriteSchemes(): Result<List<FavouriteSchemesResponse>>

    @POST("/v2/mycard/add")
    fun addFavouriteScheme(@Body favouriteBody: AddFavouriteBody): Result<Unit>

    @POST("/v2/mycard/remove")
    fun removeFavouriteScheme(@Body removeFavouriteBody: RemoveFavouriteBody): Result<Unit>

}
