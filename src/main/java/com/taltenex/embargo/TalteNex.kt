/*
 * Starts the app under Hilt and runs the injected app initializers at creation. On termination it
 * stops the network IP observer. It also supplies WorkManager with a Hilt worker factory.
 */
package com.taltenex.embargo

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.taltenex.datasource.remote.common.util.NetworkIpObserver
import com.taltenex.embargo.appinitializers.AppInitializers
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class TalteNex : Hilt_TalteNex(), Configuration.Provider {

    // Injected before the initializers: building them asks for WorkManager, whose on-demand start
    // reads getWorkManagerConfiguration().
    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var initializers: AppInitializers
    @Inject lateinit var networkObserver: NetworkIpObserver

    override fun onCreate() {
        super.onCreate()
        // This runs after super.onCreate(), where the generated Hilt base class injects the
        // fields, so initializers is already set here.
        initializers.init(this)
    }

    override fun onTerminate() {
        networkObserver.stop()
        super.onTerminate()
    }

    /**
     * Workers get their constructor dependencies from the Hilt factory, not from the default one.
     */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .build()
}
