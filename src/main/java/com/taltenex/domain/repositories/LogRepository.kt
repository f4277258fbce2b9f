/*
 * Declares the log flow: adding a log, sending it with a Result, updating the cache, fetching
 * ready-to-send logs and removing old ones.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.domain.model.Log

import kotlin.Unit

interface LogRepository {
    suspend fun addLog(log: Log)
    suspend fun sendLog(log: Log): Result<Unit>
    suspend fun updateLoggedCache(log: Log)
    suspend fun getReadyToSendLogs(): List<Log>
    suspend fun removeOldLogs()
}
