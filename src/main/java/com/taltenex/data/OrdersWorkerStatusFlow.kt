/*
 * Applies the same status mapping as a flow, so each WorkInfo list from upstream becomes one
 * Result decided only by the first entry's state.
 */
package com.taltenex.data

import androidx.work.WorkInfo

import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure

import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class OrdersWorkerStatusFlow constructor(
    private val upstream: Flow<List<WorkInfo>>
) : Flow<Result<Unit>>
by upstream.map({ workInfoList ->
    when(workInfoList.firstOrNull()?.state) {
        WorkInfo.State.SUCCEEDED -> Result.Success(Unit)
        // Failed, blocked, cancelled and an empty list all become Fail with UnhandledError, so a
        // collector cannot tell these cases apart.
        WorkInfo.State.FAILED,
        WorkInfo.State.BLOCKED,
        WorkInfo.State.CANCELLED,
        null -> Result.Fail(Failure.UnhandledError)
        WorkInfo.State.ENQUEUED,
        WorkInfo.State.RUNNING -> Result.Loading
    }
})
