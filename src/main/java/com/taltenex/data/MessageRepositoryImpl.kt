/*
 * Serves messages to the domain layer from a local cache, refreshes that cache from the remote
 * side, and schedules read receipts as background work. Read methods return cache flows or
 * entities converted to Message by the mapper. markAsRead makes no network call itself and only
 * queues a worker.
 */
package com.taltenex.data

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.mapper.MessageEntityMapper
import com.taltenex.data.repository.message_repository.MessageCache
import com.taltenex.data.repository.message_repository.MessageRemote
import com.taltenex.domain.model.Message
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.tasks.worker.ReadMessageWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MessageRepositoryImpl @Inject constructor(
    private val messageEntityMapper: MessageEntityMapper,
    private val messageCache: MessageCache,
    private val messageRemote: MessageRemote,
    private val workManager: WorkManager
) : MessageRepository {

    override fun getMessages(): Flow<List<Message>> = messageCache
        .getMessages().mapList {
            messageEntityMapper(it)
        }

    override suspend fun clearMessages() = messageCache.clearMessages()

    override suspend fun updateMessages(): Result<Unit> {
        // The newest cached timestamp is handed to the remote call, so what gets fetched depends
        // on what the cache already holds.
        val ts = messageCache.getLatestMessageTimeStamp()
        val messages = messageRemote.updateMessages(ts)
        // The returned Result comes from suspendMap over the remote Result, with the cache insert
        // as its mapping step.
        return messages.suspendMap {
            messageCache.insertMessages(it)
        }
    }

    override suspend fun hasPendingOnlineOrderingPopupMessage() =
        messageCache.hasPendingOnlineOrderingPopupMessage()

    override suspend fun getOldestOnlineOrderingPopupMessage(): Message? {
        val entity = messageCache.getOldestOnlineOrderingPopupMessage()

        // Returns null when the cache has no such message, without calling the mapper.
        return entity?.let { messageEntityMapper(it) }
    }

    override suspend fun markAsRead(messageId: Int) {
        // The worker reads the id back under the "messageId" key, so this key must match on both
        // sides.
        val inputData = Data.Builder()
            .putInt("messageId", messageId)
            .build()
        // The first run waits at least 5 s, and exponential retries then wait about 30 s, 60 s,
        // 120 s and so on.
        val readMessageWorkRequest = OneTimeWorkRequest.Builder(ReadMessageWorker::class.java)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
            .setInitialDelay(5, TimeUnit.SECONDS)
            .build()

        // The name is unique per message id. APPEND_OR_REPLACE chains a second request behind a
        // pending one for the same id, or replaces it if that one failed or was cancelled.
        workManager.enqueueUniqueWork(
            "ReadMessageWorker$messageId",
            ExistingWorkPolicy.APPEND_OR_REPLACE,
            readMessageWorkRequest
        )
    }

    override suspend fun updateMessageStatus(messageId: Int, status: Int): Result<Unit> {
        // The cache changes first and is not reverted if the remote call fails.
        messageCache.updateMessageStatus(messageId, status)

        return messageRemote.updateMessageStatus(messageId, status)
    }

    override fun getUnreadMessagesCount(): Flow<Int> = messageCache.getUnreadMessagesCount()

    override fun getUnreadMessagesCount(schemaId: Int): Flow<Int> =
        messageCache.getUnreadMessagesCount(schemaId)

    override fun getSchemaMessages(schemaId: Int): Flow<List<Message>> =
        messageCache.getSchemaMessages(schemaId)
            .mapList { messageEntityMapper(it) }

    override fun getVenueMessages(venueId: Int): Flow<List<Message>> =
        messageCache.getVenueMessages(venueId)
            .mapList { messageEntityMapper(it) }

    override fun getEmbargoMessages(): Flow<List<Message>> =
        messageCache.getEmbargoMessages().mapList {
            messageEntityMapper(it)
        }
}
