/*
 * Calls EnqueueSentPointsWorkerUseCase once at app start, resolving it from the Hilt singleton
 * component through an entry point because init only receives the Application.
 */
package com.taltenex.tasks.initializer

import android.app.Application
import com.taltenex.base.app.AppInitializer
import com.taltenex.tasks.domain.EnqueueSentPointsWorkerUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class SendPointsWorkerInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        val entryPoint =
            EntryPointAccessors.fromApplication(application, SendPointsHiltEntryPoint::class.java)
        val enqueueSentPointsUseCase = entryPoint.enqueueSentPointsUseCase()

        // This is invoked synchronously on the init call. No constraints, policy or backoff are
        // set here, so whatever gets scheduled is decided by the use case.
        enqueueSentPointsUseCase()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SendPointsHiltEntryPoint {
        fun enqueueSentPointsUseCase(): EnqueueSentPointsWorkerUseCase
    }
}
