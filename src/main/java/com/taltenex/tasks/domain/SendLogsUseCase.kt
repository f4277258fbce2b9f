/*
 * Uploads pending log entries and records each entry's delivery status in the log cache. Old logs
 * are removed first. Each ready-to-send log is then marked Sending, sent, and marked Failed or
 * Sent according to its result. The overall Result is the first failure, or Success when nothing
 * failed or no logs were ready.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.LogStatus
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.isFail
import com.taltenex.core.extension.isSuccess
import com.taltenex.core.extension.requireData
import com.taltenex.domain.model.Log
import com.taltenex.domain.model.changeStatus
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LogRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendLogsUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val logRepository: LogRepository,
    private val localRepository: LocalRepository
) : UseCase<Unit, Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<Unit> {
        removeOldLogs()

        val logs = logRepository.getReadyToSendLogs()
        // map is eager, so every log is attempted in order before firstOrNull picks out the first
        // failure.
        return logs.map { log ->
            logRepository.updateLoggedCache(log.changeStatus(LogStatus.Sending))

            val result = sendToServer(log)
            logRepository.updateLoggedCache(log.changeStatus(if (result.isFail) LogStatus.Failed else LogStatus.Sent))
            result
        }.firstOrNull { it.isFail } ?: Result.Success(Unit)
    }

    private suspend fun removeOldLogs() {
        logRepository.removeOldLogs()
    }

    private suspend fun sendToServer(log: Log): Result<Unit> {
        val token = localRepository.getUserToken()
        // A token that was read successfully but is null or empty fails the send without
        // contacting the log repository. A failed token read still goes on to sendLog.
        if (token.isSuccess && token.requireData().isNullOrEmpty()) {
            return Result.Fail(Failure.UnhandledError)
        }
        return logRepository.sendLog(log)
    }
}
