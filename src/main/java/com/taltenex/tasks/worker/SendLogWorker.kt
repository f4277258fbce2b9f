/*
 * A worker that calls SendLogsUseCase on the IO dispatcher and turns its outcome into a
 * WorkManager result. A successful result maps to success. A failure whose remote error is a
 * NetworkError ends the work. Every other failure returns retry, which follows the request's
 * backoff criteria.
 */
package com.taltenex.tasks.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.NetworkError
import com.taltenex.core.extension.isFail
import com.taltenex.core.extension.requireError
import com.taltenex.tasks.domain.SendLogsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@HiltWorker
class SendLogWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val reportUseCase: SendLogsUseCase,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        val result = reportUseCase(Unit)

        when {
            result.isFail() -> {
                // requireError is reached only after isFail is true. This is-check guards the cast
                // on the next line, so the cast cannot throw.
                if (result.requireError() is Failure.RemoteApiError) {
                    val remoteError = (result.requireError() as Failure.RemoteApiError).remoteError
                    if (remoteError is NetworkError) {
                        // For example, RemoteApiError wrapping a NetworkError gives failure.
                        // RemoteApiError wrapping any other remote error gives retry, and so does
                        // any non-remote failure.
                        Result.failure()
                    } else {
                        Result.retry()
                    }
                } else {
                    Result.retry()
                }
            }

            else -> Result.success()
        }
    }

    companion object {
        const val SEND_LOG_WORKER_TAG: String = "SendLogWorker"
    }
}
