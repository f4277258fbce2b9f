/*
 * Uploads points stored offline as a background WorkManager job, running every step on the
 * injected IO dispatcher. The token check comes first, then the pending-points check, then the
 * upload, and a points-data refresh runs last. Only a failed upload asks WorkManager for a retry.
 * Every other path reports success.
 */
package com.taltenex.tasks.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isFail
import com.taltenex.core.extension.requireError
import com.taltenex.domain.use_cases.UpdatePointsDataUseCase
import com.taltenex.tasks.domain.ClearPointsUseCase
import com.taltenex.tasks.domain.HasOfflinePointsUseCase
import com.taltenex.tasks.domain.HasValidUserTokenUseCase
import com.taltenex.tasks.domain.SendPointsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltWorker
class SendPointsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val sendPointsUseCase: SendPointsUseCase,
    private val updatePointsDataUseCase: UpdatePointsDataUseCase,
    private val hasValidUserTokenUseCase: HasValidUserTokenUseCase,
    private val clearPointsUseCase: ClearPointsUseCase,
    private val hasOfflinePointsUseCase: HasOfflinePointsUseCase,
) : CoroutineWorker(context, params) {

    override suspend fun doWork() = withContext(ioDispatcher) {
        Timber.d("SendPointsWorker")
        // Without a valid token the stored points are cleared instead of sent, and success is
        // still returned so WorkManager does not schedule another attempt.
        if (!hasValidUserTokenUseCase()) {
            clearPointsUseCase()
            return@withContext Result.success()
        }
        // With nothing pending, the job ends as success without calling the send use case.
        if (hasOfflinePointsUseCase().not()) {
            return@withContext Result.success()
        }
        val result = sendPointsUseCase.invoke(Unit)
        // A failed send returns retry(), so WorkManager runs the job again under its backoff
        // policy. The error is only logged.
        if (result.isFail()) {
            Timber.d(result.requireError())
            return@withContext Result.retry()
        }
        // The refresh runs only after a successful send. Its return value is not checked, so
        // success is reported either way.
        updatePointsDataUseCase()
        Result.success()
    }
}
