/*
 * Forwards one Result per WorkManager status list to the downstream collector, judged only by the
 * first WorkInfo's state in that list.
 */
package com.taltenex.data

import androidx.work.WorkInfo

import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class VenueDetailWorkerStatusCollector(
    private val downstream: FlowCollector<Result<Unit>>
) : FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {
        // Entries after the first are ignored, so [SUCCEEDED, FAILED] gives Success; an empty list
        // yields null and becomes Fail with UnhandledError, while enqueued or running give
        // Loading.
        val status: Result<Unit> = when(value.firstOrNull()?.state) {
            WorkInfo.State.SUCCEEDED -> Result.Success(Unit)
            WorkInfo.State.FAILED,
            WorkInfo.State.BLOCKED,
            WorkInfo.State.CANCELLED,
            null -> Result.Fail(Failure.UnhandledError)
            WorkInfo.State.ENQUEUED,
            WorkInfo.State.RUNNING -> Result.Loading
        }
        downstream.emit(status)
    }
}
