/*
 * Runs the send step: SendLogBodyMapper turns the domain Log into an AddLogBody, which is passed
 * to EmbargoLogApi.sendLog, and that call's Result is returned directly.
 */
package com.taltenex.datasource.remote.log.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.log.api.EmbargoLogApi
import com.taltenex.datasource.remote.log.mapper.SendLogBodyMapper
import com.taltenex.domain.model.Log
import javax.inject.Inject

internal class SendLogRequest @Inject constructor(
    private val sendLogBodyMapper: SendLogBodyMapper,
    private val embargoLogApi: EmbargoLogApi
) {
    internal suspend operator fun invoke(log: Log): Result<Unit> = embargoLogApi.sendLog(sendLogBodyMapper(log))
}
