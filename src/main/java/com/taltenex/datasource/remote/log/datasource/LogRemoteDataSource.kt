/*
 * Fulfils the LogRemote contract for sending logs by handing each call to an injected
 * SendLogRequest.
 */
package com.taltenex.datasource.remote.log.datasource

import com.taltenex.base.Result
import com.taltenex.data.repository.log.LogRemote
import com.taltenex.datasource.remote.log.request.SendLogRequest
import com.taltenex.domain.model.Log
import javax.inject.Inject

internal class LogRemoteDataSource @Inject constructor(
    private val sendLogRequest: SendLogRequest
) : LogRemote {
    /**
     * The request's Result is returned unchanged, so any failure reaches the caller as-is.
     */
    override suspend fun sendLog(log: Log): Result<Unit> = sendLogRequest(log)
}
