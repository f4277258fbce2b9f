/*
 * Fetches the message list in three steps. The timestamp string becomes a FilterBody, MessageApi
 * posts it, and each MessageResponse in a successful result is mapped to a MessageEntity.
 */
package com.taltenex.datasource.remote.message.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.MessageEntity
import com.taltenex.datasource.remote.common.mapper.FilterBodyMapper
import com.taltenex.datasource.remote.message.api.MessageApi
import com.taltenex.datasource.remote.message.mapper.MessageResponseMapper
import javax.inject.Inject

class GetMessagesRequest @Inject constructor(
    private val filterBodyMapper: FilterBodyMapper,
    private val messageApi: MessageApi,
    private val messageResponseMapper: MessageResponseMapper
) {
    suspend operator fun invoke(uTimestamp: String): Result<List<MessageEntity>> {
        // Nothing here catches exceptions, so anything thrown by the filter mapper, the API call
        // or the response mapper reaches the caller.
        return messageApi.getMessages(filterBodyMapper(uTimestamp)).mapList { messageResponseMapper(it) }
    }
}
