/*
 * Declares message storage: suspend calls refresh, clear and mark messages, while the list and
 * unread-count queries return Flows that callers collect.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.Message

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface MessageRepository {

    suspend fun updateMessages(): Result<Unit>

    suspend fun clearMessages()

    fun getMessages(): Flow<List<Message>>

    fun getVenueMessages(venueId: Int): Flow<List<Message>>

    fun getSchemaMessages(schemaId: Int): Flow<List<Message>>

    fun getEmbargoMessages(): Flow<List<Message>>

    fun getUnreadMessagesCount(): Flow<Int>

    /**
     * Overloads the unread count, narrowing it to one schema id.
     */
    fun getUnreadMessagesCount(schemaId: Int): Flow<Int>

    suspend fun markAsRead(messageId: Int)

    suspend fun updateMessageStatus(messageId: Int, status: Int): Result<Unit>

    suspend fun hasPendingOnlineOrderingPopupMessage(): Boolean

    /**
     * The result is nullable, so callers must handle the case where there is no popup message.
     */
    suspend fun getOldestOnlineOrderingPopupMessage(): Message?
}
