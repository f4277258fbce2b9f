/*
 * Local log store that returns logs ready to send, updates entries, checks for entries already
 * logged and removes old logs.
 */
package com.taltenex.data.repository.log

import com.taltenex.data.entity.LogEntity

interface LogCache {
    suspend fun getReadyToSendLogs(): List<LogEntity>
    suspend fun removeOldLogs()
    suspend fun update(log: LogEntity)
    suspend fun isAlreadyLogged(log: LogEntity): Boolean
}
