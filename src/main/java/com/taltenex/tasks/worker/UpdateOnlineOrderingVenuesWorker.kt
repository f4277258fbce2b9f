/*
 * Refreshes the online ordering settings list as a one-step WorkManager job on the IO dispatcher.
 * The use case's outcome maps directly to success or failure, and no retry is ever requested.
 */
package com.taltenex.tasks.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isFail
import com.taltenex.tasks.domain.UpdateOnlineOrderingSettingsListUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@HiltWorker
class UpdateOnlineOrderingVenuesWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val params: WorkerParameters,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val updateSettingsListUseCase: UpdateOnlineOrderingSettingsListUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork() = withContext(ioDispatcher) {
        // The use case takes Unit as its only input, so every run makes the same request.
        val result = updateSettingsListUseCase(Unit)
        // On failure the worker ends with failure(), not retry(), so this attempt is not
        // rescheduled. The error value is dropped.
        if (result.isFail()) {
            return@withContext ListenableWorker.Result.failure()
        }
        ListenableWorker.Result.success()
    }

    companion object {
        /**
         * A constant matching the class name, reachable through the companion object without a
         * worker instance.
         */
        const val TAG = "UpdateOnlineOrderingVenuesWorker"
    }
}
