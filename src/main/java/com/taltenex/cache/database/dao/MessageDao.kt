package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedMessage
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao : BaseDao<CachedMessage> {
    /**
     * Hides messages that expired by currentEpoch. The Flow re-emits on table changes, but
     * currentEpoch is fixed at call time. Messages that expire later still show until
     * re-subscribing with a newer epoch.
     */
    @Query(
        "SELECT * FROM CachedMessage WHERE :currentEpoch < expiryEpoch ORDER BY rTimeStamp DESC"
    )
    fun getMessages(currentEpoch: Long): Flow<List<CachedMessage>>

    @Query(
        "DELETE FROM CachedMessage"
    )
    suspend fun removeMessages()

    /**
     * A message with status = 0 counts as unread; marking it read sets status 1.
     */
    @Query(
        "SELECT COUNT(*) FROM CachedMessage WHERE status = 0 AND :currentEpoch < expiryEpoch ORDER BY rTimeStamp DESC"
    )
    fun getUnreadMessagesCount(currentEpoch: Long): Flow<Int>

    @Query(
        "SELECT COUNT(*) FROM CachedMessage WHERE status = 0 AND :currentEpoch < expiryEpoch AND schemeID = :schemaId ORDER BY rTimeStamp DESC"
    )
    fun getUnreadMessagesCount(schemaId: Int, currentEpoch: Long): Flow<Int>

    /**
     * Kind 0 selects Embargo-wide messages. Kind 1 selects a scheme's messages by schemeID, kind 2
     * a venue's by venueID.
     */
    @Query(
        "SELECT * FROM CachedMessage WHERE kind = 0 AND :currentEpoch < expiryEpoch ORDER BY rTimeStamp DESC"
    )
    fun getEmbargoMessages(currentEpoch: Long): Flow<List<CachedMessage>>

    @Query(
        "SELECT * FROM CachedMessage WHERE kind = 1 AND schemeID = :schemaId AND :currentEpoch < expiryEpoch ORDER BY rTimeStamp DESC"
    )
    fun getSchemaMessages(schemaId: Int, currentEpoch: Long): Flow<List<CachedMessage>>

    @Query(
        "SELECT * FROM CachedMessage WHERE kind = 2 AND venueID = :venueId AND :currentEpoch < expiryEpoch ORDER BY rTimeStamp DESC"
    )
    fun getVenueMessages(venueId: Int, currentEpoch: Long): Flow<List<CachedMessage>>

    /**
     * The bound is strict. A message expiring exactly at currentEpoch is excluded.
     */
    @Query(
        "SELECT EXISTS(SELECT 1 FROM CachedMessage WHERE kind IN (2, 3, 4) AND status = 0 AND :currentEpoch < expiryEpoch LIMIT 1)"
    )
    suspend fun hasOnlineOrderingVenueAnnouncement(
        currentEpoch: Long
    ): Boolean

    /**
     * Uses the same filter as hasOnlineOrderingVenueAnnouncement. Returns the earliest live
     * announcement, or null.
     */
    @Query(
        "SELECT * FROM CachedMessage WHERE kind IN (2, 3, 4) AND status = 0 AND :currentEpoch < expiryEpoch ORDER BY rTimeStamp ASC limit 1"
    )
    suspend fun getOldestOnlineOrderingVenueAnnouncement(
        currentEpoch: Long
    ): CachedMessage?

    @Query("UPDATE CachedMessage SET status = :status WHERE messageID = :messageId AND :currentEpoch < expiryEpoch")
    suspend fun updateMessageStatus(messageId: Int, status: Int, currentEpoch: Long)

    // Used to retrieve most recent uTimestamp
    @Query("SELECT uTimeStamp FROM CachedMessage ORDER BY uTimeStamp DESC LIMIT 1")
    suspend fun getLatestTimeStamp(): String?
}
