/*
 * Declares the Retrofit endpoint for uploading one point.
 */
package com.taltenex.datasource.remote.point.api

import com.taltenex.base.Result
import com.taltenex.datasource.remote.point.request_body.AddPointBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PointApi {

    /**
     * The leading slash makes this path resolve against the host root of the builder's base URL,
     * ignoring any path in it.
     */
    @POST("/v2/point/user/add")
    suspend fun addPoint(
        @Body addPointBody: AddPointBody
    ): Result<Unit>


}
