/*
 * Wraps an upstream flow of WorkInfo lists so that each emission is mapped to one Result taken
 * from the first entry's state.
 */
package com.taltenex.data

import androidx.work.WorkInfo

import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure

import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class VenueDetailWorkerStatusFlow constructor(
    private val upstream: Flow<List<WorkInfo>>
) : Flow<Result<Unit>> by upstream.map({ workInfoList ->
    when(workInfoList.firstOrNull()?.state) {
        WorkInfo.State.SUCCEEDED -> Result.Success(Unit)
        WorkInfo.State.FAILED,
        WorkInfo.State.BLOCKED,
        WorkInfo.State.CANCELLED,
        null -> Result.Fail(Failure.UnhandledError)
        // Enqueued and running both map to Loading, so a list whose first work is pending or in
        // progress is reported as still loading.
        WorkInfo.State.ENQUEUED,
        WorkInfo.State.RUNNING -> Result.Loading
    }
})
