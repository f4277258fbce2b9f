/*
 * Saves logs to a local cache and skips any entry the cache reports as already logged. When a log
 * carries a worker tag, it schedules one background job to upload it. Reads and removals go
 * straight to the cache, and each log is converted between its domain and entity forms. Sending
 * goes directly to the remote source.
 */
package com.taltenex.data

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.taltenex.base.Result
import com.taltenex.core.extension.isRunningWorker
import com.taltenex.data.mapper.LogMapper
import com.taltenex.data.repository.log.LogCache
import com.taltenex.data.repository.log.LogRemote
import com.taltenex.domain.model.Log
import com.taltenex.domain.repositories.LogRepository
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LogRepositoryImpl @Inject constructor(
    private val logMapper: LogMapper,
    private val logCache: LogCache,
    private val workManager: WorkManager,
    private val logRemote: LogRemote,
    private val sendLogWorkerRequest: OneTimeWorkRequest
) : LogRepository {

    /**
     * Holds the duplicate check and the write in addLog together, so two coroutines adding the
     * same entry cannot both pass isAlreadyLogged before either one writes.
     */
    private val multiThreadDuplicateInsertMutex = Mutex()

    override suspend fun addLog(log: Log) {

        val entity = logMapper.mapToEntity(type = log)

        multiThreadDuplicateInsertMutex.withLock {
            if (!logCache.isAlreadyLogged(entity)) {

                logCache.update(entity)

                // Only a newly stored log that has a tag schedules an upload; an untagged log just
                // stays in the cache.
                log.workerRequestTag?.let { workerTag -> sendLogToRemoteByWorker(workerTag) }
            }
        }
    }

    override suspend fun removeOldLogs() {
        logCache.removeOldLogs()
    }

    override suspend fun getReadyToSendLogs(): List<Log> =
        logCache.getReadyToSendLogs().map(logMapper::mapFromEntity)

    private fun sendLogToRemoteByWorker(workerTag: String) {

        // If isRunningWorker reports work under this tag, nothing is enqueued. Otherwise, REPLACE
        // swaps any pending work under the tag for the shared request.
        if (!workManager.isRunningWorker(workerTag)) {

            workManager.enqueueUniqueWork(
                workerTag,
                ExistingWorkPolicy.REPLACE,
                sendLogWorkerRequest
            )
        }
    }

    override suspend fun sendLog(log: Log): Result<Unit> = logRemote.sendLog(log)

    /**
     * Writes directly, without the duplicate check or the mutex, and schedules no upload.
     */
    override suspend fun updateLoggedCache(log: Log) {
        logCache.update(log = logMapper.mapToEntity(type = log))
    }
}
