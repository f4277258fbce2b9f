package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedLog
import com.taltenex.common_cache.dao.BaseDao

/**
 * Send statuses arrive as Int parameters rather than literals in SQL, so the caller's status
 * encoding is the only definition of each value.
 */
@Dao
interface LogDao : BaseDao<CachedLog> {

    /**
     * Retrieves a list of logs to be sent to Embargo,
     * filtered by their send status (not sent, failed, sending).
     *
     * @param before The epoch timestamp (in millis) that retrieved logs must be newer than.
     * @return A list of [CachedLog] objects that meet the specified criteria.
     */
    @Query("SELECT * FROM CachedLog WHERE status in (:notSent, :failed, :sending) AND createdAt > :before")
    suspend fun getReadyToSendLogs(
        notSent: Int,
        failed: Int,
        sending: Int,
        before: Long // The oldest date to consider
    ): List<CachedLog>

    /**
     * Deletes old logs from the database that meet the specified send status and date criteria.
     *
     * @param status The send status of logs to be deleted.
     * @param before The epoch timestamp (in millis) indicating the maximum date for logs to be deleted.
     */
    @Query("DELETE FROM CachedLog WHERE status = :status AND createdAt < :before")
    suspend fun deleteOldLogs(
        status: Int,
        before: Long // The cutoff date for old logs
    )

    /**
     * True when a log with this hash was written strictly after the given epoch millis. A row
     * dated exactly at after does not count as a duplicate.
     */
    @Query("SELECT EXISTS(SELECT * FROM CachedLog WHERE hash = :hash AND createdAt > :after)")
    suspend fun isAlreadyLogged(
        hash: String,
        after: Long
    ): Boolean
}
