/*
 * Declares local storage for message entities: a bulk insert, Flow streams of all, embargo, venue
 * or schema messages, unread counts, status updates and a clear. The Flow methods return streams
 * without suspending, while the suspend methods return once.
 */
package com.taltenex.data.repository.message_repository

import com.taltenex.data.entity.MessageEntity
import kotlinx.coroutines.flow.Flow

interface MessageCache {

    suspend fun insertMessages(message: List<MessageEntity>)

    fun getMessages(): Flow<List<MessageEntity>>

    fun getEmbargoMessages(): Flow<List<MessageEntity>>

    fun getVenueMessages(venueId: Int): Flow<List<MessageEntity>>

    fun getSchemaMessages(schemaId: Int): Flow<List<MessageEntity>>

    /**
     * The return type is a non-null String, so an implementation must yield some String even when
     * no messages are stored.
     */
    suspend fun getLatestMessageTimeStamp(): String

    suspend fun clearMessages()

    suspend fun updateMessageStatus(messageId: Int, status: Int)

    /**
     * This overload counts unread messages for one schemaId, while the overload below takes no
     * filter.
     */
    fun getUnreadMessagesCount(schemaId: Int): Flow<Int>

    fun getUnreadMessagesCount(): Flow<Int>

    suspend fun hasPendingOnlineOrderingPopupMessage(): Boolean

    suspend fun getOldestOnlineOrderingPopupMessage(): MessageEntity?
}
