/*
 * Sends a status change for one message: the mapper builds the request body, MessageApi posts it,
 * and the API's Result is returned as it is.
 */
package com.taltenex.datasource.remote.message.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.message.api.MessageApi
import com.taltenex.datasource.remote.message.mapper.UpdateMessageStatusRequestMapper
import javax.inject.Inject

class UpdateMessageStatusRequest @Inject constructor(
    private val updateMessageStatusRequestMapper: UpdateMessageStatusRequestMapper,
    private val messageApi: MessageApi
) {
    /**
     * Any messageId or status value is forwarded, because this layer does not check them.
     */
    suspend operator fun invoke(messageId: Int, status: Int): Result<Unit> {
        return messageApi.updateMessageStatus(updateMessageStatusRequestMapper.invoke(messageId, status))
    }
}
