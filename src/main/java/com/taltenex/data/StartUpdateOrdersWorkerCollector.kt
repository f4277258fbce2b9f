/*
 * Turns WorkManager WorkInfo updates into Result<Unit> values and forwards one result to the
 * wrapped collector for each update it receives.
 */
package com.taltenex.data

import androidx.work.WorkInfo

import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure

import kotlinx.coroutines.flow.FlowCollector

class StartUpdateOrdersWorkerCollector(
    private val collector: FlowCollector<Result<Unit>>
) : FlowCollector<WorkInfo> {

    override suspend fun emit(value: WorkInfo) {
        // ENQUEUED and RUNNING both map to Loading and SUCCEEDED maps to Success(Unit), while
        // FAILED, CANCELLED and BLOCKED all map to Fail with Failure.UnhandledError, so downstream
        // code cannot tell those three apart.
        val result = when (value.state) {
            WorkInfo.State.ENQUEUED -> {
                Result.Loading
            }

            WorkInfo.State.RUNNING -> {
                Result.Loading
            }

            WorkInfo.State.SUCCEEDED -> {
                Result.Success(Unit)
            }

            WorkInfo.State.FAILED -> {
                Result.Fail(Failure.UnhandledError)
            }

            WorkInfo.State.CANCELLED -> {
                Result.Fail(Failure.UnhandledError)
            }

            WorkInfo.State.BLOCKED -> {
                Result.Fail(Failure.UnhandledError)
            }
        }

        collector.emit(result)
    }
}
