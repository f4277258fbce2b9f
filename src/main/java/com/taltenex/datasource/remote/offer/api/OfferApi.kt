/*
 * Declares the Retrofit endpoint that fetches offers; OfferModule creates the instance and
 * GetOffersRequest calls it with a FilterBody. The annotations choose the log types for this call
 * and give the body the wrapper name filter.
 */
package com.taltenex.datasource.remote.offer.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.LogType
import com.taltenex.common_remote.api.requestbody.LogTypes
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.offer.response_body.OfferResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferApi {
    @LogTypes(
        LogType.REQUEST,
        LogType.URL
    )
    @POST("/offers/list")
    fun getOffers(@Body @WrappedBody(
        innerObjectName = "filter") getFilterBody: FilterBody
    ): Result<List<OfferResponse>>
}
