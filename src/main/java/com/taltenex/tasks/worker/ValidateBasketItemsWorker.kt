/*
 * Validates basket items for one venue as a WorkManager job. The venue id comes from the job's
 * input data, the use case runs on the injected IO dispatcher, and its outcome becomes the job's
 * success or failure. Hilt injects the dispatcher and use case, while WorkManager supplies the
 * context and parameters.
 */
package com.taltenex.tasks.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isFail
import com.taltenex.tasks.domain.ValidateBasketItemsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Background worker to validate basket items.
 */
@HiltWorker
class ValidateBasketItemsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted private val params: WorkerParameters,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val validateBasketItemsUseCase: ValidateBasketItemsUseCase
) : CoroutineWorker(context, params) {

    companion object {
        const val TAG = "ValidateBasketItemsWorker"
        /**
         * Callers must store the venue id as an Int under this key; a missing key gives 0.
         */
        const val VENUE_ID: String = "venueId"
    }

    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        val params = inputData
        val venueId = params.getInt(VENUE_ID, 0)

        val task = async {
            validateBasketItemsUseCase(venueId)
        }

        // A failing use case result yields Result.failure, so WorkManager will not retry the job.
        if (task.await().isFail()) {
            Result.failure()
        } else {
            Result.success()
        }
    }
}
