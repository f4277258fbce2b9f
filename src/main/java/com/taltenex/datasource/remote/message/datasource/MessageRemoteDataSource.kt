/*
 * Implements the data layer's MessageRemote contract by passing each call, unchanged, to one of
 * two request objects. Those objects build the request body, call MessageApi and map the reply.
 * This class keeps no state of its own.
 */
package com.taltenex.datasource.remote.message.datasource

import com.taltenex.base.Result
import com.taltenex.data.entity.MessageEntity
import com.taltenex.data.repository.message_repository.MessageRemote
import com.taltenex.datasource.remote.message.request.GetMessagesRequest
import com.taltenex.datasource.remote.message.request.UpdateMessageStatusRequest
import javax.inject.Inject

class MessageRemoteDataSource @Inject constructor(
    private val getMessagesRequest: GetMessagesRequest,
    private val updateMessageStatusRequest: UpdateMessageStatusRequest
) : MessageRemote {

    /**
     * Fetches the message list for the given timestamp string, with each item already mapped to a
     * MessageEntity.
     */
    override suspend fun updateMessages(uTimeStamp: String): Result<List<MessageEntity>> {
        return getMessagesRequest.invoke(uTimeStamp)
    }

    /**
     * The Result from the request object comes back as it is, failures included.
     */
    override suspend fun updateMessageStatus(messageId: Int, status: Int): Result<Unit> {
        return updateMessageStatusRequest.invoke(messageId, status)
    }
}
