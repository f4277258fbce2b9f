/*
 * Retrofit interface for two tipping endpoints: listing tipping settings and preparing a payment
 * intent. Both are POST calls whose body is marked with WrappedBody. Both return the project's
 * Result type directly rather than a Call, which Retrofit only supports through a call adapter
 * registered on the builder.
 */
package com.taltenex.remote.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.LogType
import com.taltenex.common_remote.api.requestbody.LogTypes
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.embargo_api.v4.request_body.FilterBodyV4
import com.taltenex.remote.request_body.PreparePaymentIntentRequestBody
import com.taltenex.remote.response_body.PreparePaymentIntentResponse
import com.taltenex.remote.response_body.TippingResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TippingApi {

    /**
     * Only this call carries LogTypes, listing request, URL and header; the payment call below has
     * none.
     */
    @LogTypes(types = [LogType.REQUEST, LogType.URL, LogType.HEADER])
    @POST("/api/v4/tipping/list")
    fun getTippingList(
        @WrappedBody(innerObjectName = "filter")
        @Body filterBody: FilterBodyV4
    ): Result<List<TippingResponse>>


    /**
     * The body carries venue and amount and is wrapped under the name data rather than filter.
     */
    @POST("/api/v4/payment/prepare")
    fun getPreparePaymentIntent(
        @WrappedBody(innerObjectName = "data")
        @Body filterBody: PreparePaymentIntentRequestBody
    ): Result<PreparePaymentIntentResponse>

}
