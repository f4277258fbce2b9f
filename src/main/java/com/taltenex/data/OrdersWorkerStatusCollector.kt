/*
 * Reduces each WorkManager status list to a single Result, judged only by the first WorkInfo's
 * state, and emits it to the downstream collector.
 */
package com.taltenex.data

import androidx.work.WorkInfo

import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class OrdersWorkerStatusCollector(
    private val downstream: FlowCollector<Result<Unit>>
) : FlowCollector<List<WorkInfo>> {
    override suspend fun emit(value: List<WorkInfo>) {
        // An empty list gives null and counts as a failure; succeeded gives Success(Unit) and
        // enqueued or running gives Loading, so [RUNNING, FAILED] yields Loading.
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
