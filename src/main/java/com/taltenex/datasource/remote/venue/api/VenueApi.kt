/*
 * Retrofit endpoints for venues and for user venue points; both POST a FilterBody tagged
 * WrappedBody with the name filter.
 */
package com.taltenex.datasource.remote.venue.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.venue.response_body.VenuePointResponse
import com.taltenex.datasource.remote.venue.response_body.VenueResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VenueApi {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segment in the base URL.
     */
    @POST("/v2/venues/list")
    fun getVenues(@WrappedBody(innerObjectName = "filter")@Body filterBody: FilterBody): Result<List<VenueResponse>>

    @POST("/v2/point/user/list")
    fun getVenuePoints(@WrappedBody(innerObjectName = "filter")@Body filterBody: FilterBody): Result<List<VenuePointResponse>>
}
