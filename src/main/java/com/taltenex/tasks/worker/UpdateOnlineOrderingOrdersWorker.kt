/*
 * Refreshes the online ordering orders as a one-step WorkManager job on the IO dispatcher. It
 * turns the use case's outcome straight into the worker result, with no retry path.
 */
package com.taltenex.tasks.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isFail
import com.taltenex.domain.use_cases.UpdateOnlineOrderingOrdersUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@HiltWorker
class UpdateOnlineOrderingOrdersWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val params: WorkerParameters,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val updateOnlineOrderingOrdersUseCase: UpdateOnlineOrderingOrdersUseCase,
) : CoroutineWorker(context, params) {

    /**
     * The use case runs inside withContext(ioDispatcher). The block's last expression becomes the
     * Result that doWork returns.
     */
    override suspend fun doWork() = withContext(ioDispatcher) {
        val result = updateOnlineOrderingOrdersUseCase()
        // A failed result maps to failure() rather than retry(), so WorkManager does not re-run
        // this attempt. The error itself is neither logged nor passed on.
        if (result.isFail()) {
            return@withContext ListenableWorker.Result.failure()
        }
        ListenableWorker.Result.success()
    }

    companion object {
        /**
         * A fixed string equal to the class name, exposed without an instance.
         */
        const val TAG = "UpdateOnlineOrderingOrdersWorker"
    }
}
