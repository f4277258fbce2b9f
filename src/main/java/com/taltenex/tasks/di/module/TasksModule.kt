/*
 * Supplies one singleton one-time WorkManager request that runs SendLogWorker; because the same
 * request object is shared, every injection point receives the same work ID.
 */
package com.taltenex.tasks.di.module

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.taltenex.tasks.worker.SendLogWorker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object TasksModule {

    @Provides
    @Singleton
    fun provideLogWorkerRequest(): OneTimeWorkRequest =
        OneTimeWorkRequest.Builder(SendLogWorker::class.java)
            .setInitialDelay(1, TimeUnit.MINUTES)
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

}
