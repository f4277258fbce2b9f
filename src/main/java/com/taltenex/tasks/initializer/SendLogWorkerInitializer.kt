/*
 * Schedules SendLogWorker once at app start through WorkManager. The WorkManager comes from the
 * Hilt singleton component through an entry point, because init only receives the Application. The
 * request runs only while a network connection is available. It is enqueued as unique work under
 * WORKERS_PARAM_NAME.
 */
package com.taltenex.tasks.initializer

import android.app.Application
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.taltenex.base.app.AppInitializer
import com.taltenex.tasks.worker.SendLogWorker
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SendLogWorkerInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        val entryPoint =
            EntryPointAccessors.fromApplication(application, SendLogHiltEntryPoint::class.java)
        val workManager = entryPoint.workManager()
        val worker = OneTimeWorkRequest.Builder(SendLogWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30000L,
                TimeUnit.MILLISECONDS,
            )
            .build()

        workManager.enqueueUniqueWork(
            WORKERS_PARAM_NAME,
            ExistingWorkPolicy.REPLACE,
            worker,
        )
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SendLogHiltEntryPoint {

        fun workManager(): WorkManager
    }

    companion object {
        const val WORKERS_PARAM_NAME: String = "SEND_LOG_WORKER_INITIALIZER"
    }
}
