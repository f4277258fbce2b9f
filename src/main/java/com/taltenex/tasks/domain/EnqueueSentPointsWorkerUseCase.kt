/*
 * Schedules the qualified send-points periodic request through WorkManager under a fixed unique
 * name, so repeated calls leave only one such periodic job; run and enqueue do the same work.
 */
package com.taltenex.tasks.domain

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.taltenex.domain.use_cases.base.NonSuspendUseCase
import com.taltenex.tasks.di.module.SendPointsModule
import javax.inject.Inject
import timber.log.Timber

class EnqueueSentPointsWorkerUseCase @Inject constructor(
    @SendPointsModule.SendPointsWorkerRequest
    private val sendPointsWorkerRequest: PeriodicWorkRequest,
    private val workManager: WorkManager
) : NonSuspendUseCase<Unit>() {
    override fun run() {
        enqueue()
    }

    fun enqueue() {
        Timber.d("EnqueueSentPointsWorkerUseCase")
        // REPLACE cancels any existing job with this name and enqueues the new one, which restarts
        // its 15-minute period.
        workManager.enqueueUniquePeriodicWork(
            SendPointsModule.SEND_POINTS_WORKER_TAG,
            ExistingPeriodicWorkPolicy.REPLACE,
            sendPointsWorkerRequest
        )
    }
}
