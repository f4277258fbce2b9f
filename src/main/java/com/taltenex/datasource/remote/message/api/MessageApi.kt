/*
 * Retrofit declarations for the two message endpoints, listing and status update. Both are POST
 * calls that return the app's Result wrapper instead of a raw HTTP response.
 */
package com.taltenex.datasource.remote.message.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.message.request_body.UpdateMessageStatusBody
import com.taltenex.datasource.remote.message.response_body.MessageResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageApi {

    /**
     * The filter body carries WrappedBody with the inner object name filter before it is sent.
     */
    @POST("/v2/messages/list")
    fun getMessages(
        @Body @WrappedBody(innerObjectName = "filter") filterBody: FilterBody
    ): Result<List<MessageResponse>>

    @POST("/v2/messages/update")
    fun updateMessageStatus(@Body updateMessageStatusBody: UpdateMessageStatusBody): Result<Unit>
}
