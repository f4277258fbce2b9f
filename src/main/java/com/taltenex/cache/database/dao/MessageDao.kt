package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedMessage
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao : BaseDao<CachedMessage> {
    /**
     * Hides messages not yet sent by currentEpoch. The Flow re-emits on table changes, but
     * currentEpoch is fixed at call time. Messages scheduled later show up only after
     * re-subscribing with a newer epoch.
     */
    @Query(
        "SELECT * FROM CachedMessage WHERE sentAt < :currentEpoch ORDER BY createdAt DESC"
    )
    fun getMessages(currentEpoch: Long): Flow<List<CachedMessage>>

    @Query(
        "DELETE FROM CachedMessage"
    )
    suspend fun removeMessages()

    /**
     * A message with status = 1 counts as unread.
     */
    @Query(
        "SELECT COUNT(*) FROM CachedMessage WHERE status = 1 AND sentAt < :currentEpoch ORDER BY createdAt DESC"
    )
    fun getUnreadMessagesCount(currentEpoch: Long): Flow<Int>

    @Query(
        "SELECT COUNT(*) FROM CachedMessage WHERE status = 1 AND sentAt < :currentEpoch AND connectedID = :schemaId ORDER BY createdAt DESC"
    )
    fun getUnreadMessagesCount(schemaId: Int, currentEpoch: Long): Flow<Int>

    /**
     * Type 0 selects Embargo-wide messages. For type 1, connectedID holds a scheme id; for type 2
     * it holds a venue id.
     */
    @Query(
        "SELECT * FROM CachedMessage WHERE type = 0 AND sentAt < :currentEpoch ORDER BY createdAt DESC"
    )
    fun getEmbargoMessages(currentEpoch: Long): Flow<List<CachedMessage>>

    @Query(
        "SELECT * FROM CachedMessage WHERE type = 1 AND connectedID = :schemaId AND sentAt < :currentEpoch ORDER BY createdAt DESC"
    )
    fun getSchemaMessages(schemaId: Int, currentEpoch: Long): Flow<List<CachedMessage>>

    @Query(
        "SELECT * FROM CachedMessage WHERE type = 2 AND connectedID = :venueId AND sentAt < :currentEpoch ORDER BY createdAt DESC"
    )
    fun getVenueMessages(venueId: Int, currentEpoch: Long): Flow<List<CachedMessage>>

    /**
     * Both bounds are strict. A message sent exactly at currentEpoch, or expiring exactly then, is
     * excluded.
     */
    @Query(
        "SELECT EXISTS(SELECT 1 FROM CachedMessage WHERE type = 3 AND messageDuration = 3 AND status = 1 AND sentAt < :currentEpoch AND:currentEpoch < expiresAt LIMIT 1)"
    )
    suspend fun hasOnlineOrderingVenueAnnouncement(
        currentEpoch: Long
    ): Boolean

    /**
     * Uses the same filter as hasOnlineOrderingVenueAnnouncement. Returns the earliest-sent live
     * announcement, or null.
     */
    @Query(
        "SELECT * FROM CachedMessage WHERE type = 3 AND messageDuration = 3 AND status = 1 AND sentAt < :currentEpoch AND :currentEpoch < expiresAt ORDER BY sentAt ASC limit 1"
    )
    suspend fun getOldestOnlineOrderingVenueAnnouncement(
        currentEpoch: Long
    ): CachedMessage?

    @Query("UPDATE CachedMessage SET status = :status WHERE id = :messageId AND expiresAt <:currentEpoch")
    suspend fun updateMessageStatus(messageId: Int, status: Int, currentEpoch: Long)

    // Used to retrieve most recent uTimestamp
    @Query("SELECT uTimeStamp FROM CachedMessage ORDER BY uTimeStamp DESC LIMIT 1")
    suspend fun getLatestTimeStamp(): String?
}
