/*
 * Turns WorkManager WorkInfo updates for the venue settings work into Result<Unit> values,
 * forwarding one result to the wrapped collector per update.
 */
package com.taltenex.data

import androidx.work.WorkInfo

import com.taltenex.base.Result

import kotlinx.coroutines.flow.FlowCollector

class StartVenuesSettingWorkerCollector(
    private val collector: FlowCollector<Result<Unit>>
) : FlowCollector<WorkInfo> {

    override suspend fun emit(value: WorkInfo) {
        // ENQUEUED and RUNNING yield Loading and SUCCEEDED yields Success(Unit), while FAILED,
        // CANCELLED and BLOCKED each yield Fail wrapping a new generic Exception rather than a
        // Failure value.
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
                Result.Fail(Exception(""))
            }

            WorkInfo.State.CANCELLED -> {
                Result.Fail(Exception(""))
            }

            WorkInfo.State.BLOCKED -> {
                Result.Fail(Exception(""))
            }
        }

        collector.emit(result)
    }
}
