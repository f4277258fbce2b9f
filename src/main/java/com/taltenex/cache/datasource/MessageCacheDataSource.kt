/*
 * Implements MessageCache by delegating to MessageDao. Writes turn each MessageEntity into the
 * cached form with mapFromEntity, and reads turn DAO rows back with mapToEntity. Each
 * time-filtered query reads System.currentTimeMillis() once, when the method is called. For the
 * methods that return a Flow, that value goes into the DAO query, so a flow collected for a long
 * time keeps that first cutoff rather than advancing.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.MessageDao
import com.taltenex.cache.mapper.CachedMessageBiMapper
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.MessageEntity
import com.taltenex.data.repository.message_repository.MessageCache
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Message cache over MessageDao. Reads pass the current time, so expired messages are left out.
 */
class MessageCacheDataSource @Inject constructor(
    private val messageDao: MessageDao,
    private val cachedMessageMapper: CachedMessageBiMapper
) : MessageCache {

    /**
     * The mapped list becomes an array spread into the DAO's vararg insert, so all messages go in
     * one call; an empty list passes no rows.
     */
    override suspend fun insertMessages(message: List<MessageEntity>) =
        messageDao.insert(*message.map { cachedMessageMapper.mapFromEntity(it) }.toTypedArray())

    override fun getMessages(): Flow<List<MessageEntity>> =
        messageDao.getMessages(System.currentTimeMillis()).mapList { cachedMessageMapper.mapToEntity(it) }

    override fun getEmbargoMessages(): Flow<List<MessageEntity>> =
        messageDao.getEmbargoMessages(System.currentTimeMillis()).mapList { cachedMessageMapper.mapToEntity(it) }

    override fun getVenueMessages(venueId: Int): Flow<List<MessageEntity>> =
        messageDao.getVenueMessages(venueId, System.currentTimeMillis()).mapList { cachedMessageMapper.mapToEntity(it) }

    override fun getSchemaMessages(schemaId: Int): Flow<List<MessageEntity>> =
        messageDao.getSchemaMessages(schemaId, System.currentTimeMillis()).mapList { cachedMessageMapper.mapToEntity(it) }

    /**
     * A null from the DAO is replaced so callers always get a String.
     */
    override suspend fun getLatestMessageTimeStamp(): String = messageDao.getLatestTimeStamp() ?: ""

    override suspend fun clearMessages() = messageDao.removeMessages()

    override suspend fun updateMessageStatus(messageId: Int, status: Int) =
        messageDao.updateMessageStatus(messageId, status, System.currentTimeMillis())

    override fun getUnreadMessagesCount(schemaId: Int): Flow<Int> =
        messageDao.getUnreadMessagesCount(schemaId, System.currentTimeMillis())

    override fun getUnreadMessagesCount(): Flow<Int> =
        messageDao.getUnreadMessagesCount(System.currentTimeMillis())

    override suspend fun hasPendingOnlineOrderingPopupMessage(): Boolean =
        messageDao.hasOnlineOrderingVenueAnnouncement(System.currentTimeMillis())

    /**
     * A null from the DAO stays null; only a found row is mapped.
     */
    override suspend fun getOldestOnlineOrderingPopupMessage(): MessageEntity? =
        messageDao.getOldestOnlineOrderingVenueAnnouncement(System.currentTimeMillis())
            ?.let { cachedMessageMapper.mapToEntity(it) }
}
