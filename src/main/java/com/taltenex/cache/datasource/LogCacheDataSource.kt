/*
 * Stores log records through LogDao and converts them with CachedLoggerMapper. Each query passes a
 * cut-off computed from the current clock: one minute back for duplicate checks and send
 * readiness, and 24 hours back for removing sent logs.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.LogDao
import com.taltenex.cache.mapper.CachedLoggerMapper
import com.taltenex.core.enums.LogStatus
import com.taltenex.data.entity.LogEntity
import com.taltenex.data.repository.log.LogCache
import javax.inject.Inject

const val EXPIRE_SENT_LOGS_TIME: Int = 24 * 60 * 60 * 1000    //24hrs
const val SEND_LOG_DELAY: Int = 1 * 60 * 1000
//One minute threshold to
//  1- avoid logging duplicates
//  2- hold back logs newer than it from sending

class LogCacheDataSource @Inject constructor(

    private val loggerMapper: CachedLoggerMapper,
    private val logDao: LogDao
) :
    LogCache {
    override suspend fun update(log: LogEntity) {
        // The single mapped log is wrapped in an array to fit the DAO's vararg insert.
        logDao.insert(*listOf(loggerMapper.mapFromEntity(log)).toTypedArray())
    }

    /**
     * The cut-off is the current time minus 60,000 ms. For example, at 1,000,000 ms the DAO
     * receives 940,000 along with the log's hash.
     */
    override suspend fun isAlreadyLogged(log: LogEntity)
            = logDao.isAlreadyLogged(log.hash, System.currentTimeMillis() - SEND_LOG_DELAY)

    override suspend fun removeOldLogs() {
        // Passes the Sent status and a cut-off of the current time minus 86,400,000 ms.
        logDao.deleteOldLogs(
            LogStatus.Sent.value,
            System.currentTimeMillis() - EXPIRE_SENT_LOGS_TIME
        )
    }

    /**
     * Passes three statuses (NotSent, Failed and Sending) plus the one-minute cut-off.
     */
    override suspend fun getReadyToSendLogs(): List<LogEntity> =
        logDao.getReadyToSendLogs(
            LogStatus.NotSent.value,
            LogStatus.Failed.value,
            LogStatus.Sending.value,
            System.currentTimeMillis() - SEND_LOG_DELAY
        ).map { loggerMapper.mapToEntity(it) }
}
