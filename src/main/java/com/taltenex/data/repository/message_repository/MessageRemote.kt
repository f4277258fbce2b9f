/*
 * Declares two network calls for messages, each wrapped in Result.
 */
package com.taltenex.data.repository.message_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.MessageEntity

interface MessageRemote {

    /**
     * uTimeStamp has the same String type that MessageCache.getLatestMessageTimeStamp returns.
     */
    suspend fun updateMessages(uTimeStamp: String): Result<List<MessageEntity>>

    suspend fun updateMessageStatus(messageId: Int, status: Int): Result<Unit>
}
