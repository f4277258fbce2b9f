/*
 * Declares a Retrofit endpoint for sending a log entry: a suspend POST of an AddLogBody that
 * returns a Result without a payload.
 */
package com.taltenex.datasource.remote.log.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.LogType
import com.taltenex.common_remote.api.requestbody.LogTypes
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.log.request_body.AddLogBody
import retrofit2.http.Body
import retrofit2.http.POST

internal interface EmbargoLogApi {

    /**
     * Tags the call with the REQUEST and HEADER log types.
     */
    @LogTypes(types = [LogType.REQUEST, LogType.HEADER])
    @POST("/v1/logs/add")
    suspend fun sendLog(@Body @WrappedBody addLogBody: AddLogBody): Result<Unit>

}
