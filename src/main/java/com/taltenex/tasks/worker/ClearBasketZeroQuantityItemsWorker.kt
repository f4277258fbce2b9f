/*
 * A Hilt-assisted WorkManager coroutine worker that runs ClearBasketZeroQuantityItemsUseCase on
 * the injected IO dispatcher and then reports success.
 */
package com.taltenex.tasks.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.tasks.domain.ClearBasketZeroQuantityItemsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@HiltWorker
class ClearBasketZeroQuantityItemsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val clearBasketZeroQuantityItemsUseCase: ClearBasketZeroQuantityItemsUseCase,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(ioDispatcher) {
            // The use case's return value is ignored, so whenever this call returns normally, the
            // worker reports success and never asks WorkManager for a retry.
            clearBasketZeroQuantityItemsUseCase()
            Result.success()
        }
    }

    companion object {
        const val TAG = "ClearBasketZeroQuantityItemsWorker"
    }
}
