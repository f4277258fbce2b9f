package com.taltenex.tasks

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.taltenex.stubs.backend.BackendServer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * What the app's host gives the workers under Robolectric: a validated network, the backend replacement
 * on loopback (the "taltenex.server" setting points every host there) and WorkManager made, as
 * TalteNex.getWorkManagerConfiguration does, with the app's HiltWorkerFactory. WorkManager's clock is
 * Robolectric's (tests run with androidx.work instrumented), so delays and backoffs pass while [await]
 * waits.
 */
class WorkerHost(seed: File = BackendServer.SEED) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server: BackendServer = BackendServer.start(seed = seed)
    private val setting: String? = System.setProperty("taltenex.server", server.url)
    lateinit var workManager: WorkManager
    private val executors = List(2) { ThreadPoolExecutor(2, 2, 0, TimeUnit.SECONDS, LinkedBlockingQueue(), ThreadPoolExecutor.DiscardPolicy()) }

    init {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Before anything injects WorkManager (Hilt's graph provides it with WorkManager.getInstance). */
    fun startWorkManager() {
        val workerFactory = EntryPoints.get(app, WorkerFactoryEntryPoint::class.java).workerFactory()
        val configuration = Configuration.Builder().setWorkerFactory(workerFactory)
            .setExecutor(executors[0]).setTaskExecutor(executors[1]).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        workManager = WorkManager.getInstance(app)
    }

    /** The work under [name], once [done] holds for it (by default, once it has finished); time runs a second a step. */
    fun await(name: String, done: (WorkInfo) -> Boolean = { it.state.isFinished }): WorkInfo {
        repeat(400) {
            workManager.getWorkInfosForUniqueWork(name).get().lastOrNull()?.takeIf(done)?.let { return it }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        error("work $name: ${workManager.getWorkInfosForUniqueWork(name).get()}")
    }

    fun close() {
        if (::workManager.isInitialized) {
            workManager.cancelAllWork().result.get()
            shadowOf(Looper.getMainLooper()).idle()
            executors.forEach { it.shutdown(); it.awaitTermination(5, TimeUnit.SECONDS) }
            (workManager as WorkManagerImpl).workDatabase.close()
            WorkManagerImpl.setDelegate(null)
        }
        server.close()
        setting?.let { System.setProperty("taltenex.server", it) } ?: System.clearProperty("taltenex.server")
    }
}

@EntryPoint
@InstallIn(SingletonComponent::class)
interface WorkerFactoryEntryPoint {
    fun workerFactory(): HiltWorkerFactory
}
