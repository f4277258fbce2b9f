/*
 * Retrofit declaration of the handshake endpoint, created from the EmbargoApiV2 builder in
 * LocalModule.
 */
package com.taltenex.datasource.remote.local.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.LogType
import com.taltenex.common_remote.api.requestbody.LogTypes
import com.taltenex.datasource.remote.local.qualifier.ShakeHand
import com.taltenex.datasource.remote.local.response_body.ShakeHandResponse
import retrofit2.http.POST

interface LocalApi {
    /**
     * The ShakeHand annotation is what ShakeHandNetworkResponseMapperImpl.canBeCalled looks for;
     * the POST carries no parameters or body.
     */
    @ShakeHand
    @POST("/v2/shake-hand")
    @LogTypes(
        LogType.REQUEST
    )
    fun shakeHand(
    ): Result<ShakeHandResponse>
}
