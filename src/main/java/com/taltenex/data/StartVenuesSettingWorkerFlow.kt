/*
 * Exposes a Flow<WorkInfo> as a Flow<Result<Unit>>, where each collect collects the source and
 * maps its states through StartVenuesSettingWorkerCollector.
 */
package com.taltenex.data

import androidx.work.WorkInfo

import com.taltenex.base.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartVenuesSettingWorkerFlow(
    private val flow: Flow<WorkInfo>
) : Flow<Result<Unit>> {

    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        flow.collect(StartVenuesSettingWorkerCollector(collector))
    }
}
