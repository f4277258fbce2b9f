/*
 * Provides one singleton periodic WorkManager request for SendPointsWorker, marked with its own
 * qualifier so it can be injected apart from any other PeriodicWorkRequest binding; the constant
 * below is the unique work name used when this request is enqueued.
 */
package com.taltenex.tasks.di.module

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import com.taltenex.tasks.worker.SendPointsWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Module
@InstallIn(SingletonComponent::class)
object SendPointsModule {

    const val SEND_POINTS_WORKER_TAG: String = "SEND_POINTS_WORKER_TAG"

    @SendPointsWorkerRequest
    @Provides
    @Singleton
    fun provideWorkRequest(): PeriodicWorkRequest =
        PeriodicWorkRequest.Builder(SendPointsWorker::class.java, 15, TimeUnit.MINUTES)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30000L,
                TimeUnit.MILLISECONDS
            )
            .build()

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SendPointsWorkerRequest
}
