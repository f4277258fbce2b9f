/*
 * A worker that marks one message as read. It reads an Int id from its input Data, passes it to
 * MarkMessageAsReadUseCase on the IO dispatcher, and maps a failed result to Result.failure and
 * anything else to Result.success.
 */
package com.taltenex.tasks.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isFail
import com.taltenex.tasks.domain.MarkMessageAsReadUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@HiltWorker
class ReadMessageWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val markMessageAsReadUseCase: MarkMessageAsReadUseCase,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return withContext(ioDispatcher) {
            // A request enqueued without the MESSAGE_ID key yields the default 0, which is still
            // passed on to the use case rather than rejected.
            val messageId = inputData.getInt(MESSAGE_ID, 0)

            if (markMessageAsReadUseCase(messageId).isFail()) {
                // Failure is final here. This worker never returns retry, unlike SendLogWorker.
                Result.failure()
            } else {
                Result.success()
            }
        }
    }

    companion object {
        /**
         * Enqueuing code must store this key as an Int. Under another type, getInt returns the
         * default 0.
         */
        const val MESSAGE_ID = "messageId"
        const val TAG = "ReadMessageWorker"
    }
}
