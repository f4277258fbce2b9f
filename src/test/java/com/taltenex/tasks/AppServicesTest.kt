/*
 * Tests the app's start-up code and its two services under Robolectric and Hilt. Each test starts
 * WorkManager and injection, and teardown closes the worker host and both databases. Teardown also
 * clears Timber's trees and the FirebaseApp instances, which are process-wide, so the next test's
 * initialisation starts fresh. The first test runs the initializers and checks Places, Firebase's
 * app id, the stored messaging token, a log line reaching the log store, and the scheduled
 * workers. The other two call FirebaseTokenService and LocationService directly and read the
 * results back from LocalRepository.
 */
package com.taltenex.tasks

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.core.models.Location
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LogRepository
import com.taltenex.embargo.R
import com.taltenex.embargo.appinitializers.AppInitializers
import com.taltenex.embargo.services.FirebaseTokenService
import com.taltenex.embargo.services.LocationService
import com.taltenex.tasks.di.module.SendPointsModule
import com.taltenex.tasks.initializer.SendLogWorkerInitializer
import com.taltenex.tasks.worker.SendLogWorker
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * The app start's initializers, as TalteNex.onCreate runs them, and the two services, with the host
 * stand-ins from stubs/host (FCM token, fused location) in place of Google Play services.
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"])
class AppServicesTest {

    @get:Rule
    val hilt = HiltAndroidRule(this)

    @Inject lateinit var initializers: AppInitializers
    @Inject lateinit var locationService: LocationService
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var logs: LogRepository
    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase

    private lateinit var host: WorkerHost

    /**
     * The worker host starts WorkManager before hilt.inject() builds the injected members below.
     */
    @Before
    fun setUp() {
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
    }

    @After
    fun tearDown() {
        // Timber trees and FirebaseApp instances outlive a test. Without this step, the next init
        // would add a second storing tree, and initialising the default FirebaseApp again would
        // fail because it already exists.
        Timber.uprootAll()
        FirebaseApp.clearInstancesForTest()
        host.close()
        business.close()
        local.close()
    }

    /**
     * Counts the work entries under one unique name; get() blocks on the future. A name never
     * enqueued counts 0.
     */
    private fun scheduled(name: String) = host.workManager.getWorkInfosForUniqueWork(name).get().size

    @Test
    fun `app start plants the storing log tree, initialises Places and Firebase, stores the token and schedules the workers`() {
        initializers.init(host.app)
        Timber.i("opened the app")
        // Runs whatever init and the log call posted to the main looper before anything is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(Places.isInitialized())
        assertEquals(host.app.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
        // The token task's result is read without waiting, so it must already be complete here;
        // reading an unfinished Task's result throws.
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, runBlocking { localRepository.getFirebaseToken().requireData() })
        // The wait passes once the line logged above is among the logs ready to send. This shows
        // the planted tree stores Timber calls.
        host.await(SendLogWorker.SEND_LOG_WORKER_TAG) { runBlocking { logs.getReadyToSendLogs() }.any { it.body == "opened the app" } }
        // Both unique work names are mapped through scheduled, so [1, 1] means exactly one work
        // entry under each. 0 would mean that work was never scheduled.
        assertEquals(listOf(1, 1), listOf(SendLogWorkerInitializer.WORKERS_PARAM_NAME, SendPointsModule.SEND_POINTS_WORKER_TAG).map(::scheduled))
    }

    @Test
    fun `a new FCM token is stored`() {
        // create() runs the service's onCreate first. onNewToken is then called directly, as the
        // messaging library would on a token change.
        Robolectric.buildService(FirebaseTokenService::class.java).create().get().onNewToken("fcm-token-2")
        assertEquals("fcm-token-2", runBlocking { localRepository.getFirebaseToken().requireData() })
    }

    @Test
    fun `the first device location received is stored, then updates stop`() {
        // Fine location is granted before startLocationUpdate, so the service makes its request
        // with the permission already in place.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationService.startLocationUpdate()
        val locationManager = host.app.getSystemService(LocationManager::class.java)
        fun receive(latitude: Double, longitude: Double) {
            shadowOf(locationManager).simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = latitude
                it.longitude = longitude
            })
            // Idling after each simulated fix delivers it to the listener, along with anything it
            // posts, before the next fix is sent.
            shadowOf(Looper.getMainLooper()).idle()
        }
        receive(51.5072, -0.1276)
        // A second, distant fix is sent after the first. If updates kept running, the stored
        // location would become this one.
        receive(48.8566, 2.3522)

        val stored = runBlocking { localRepository.getDeviceLocation() }
        // Only the coordinates are compared: the stored provider is blanked in the copy so that it
        // cannot affect the result.
        assertEquals(Location(51.5072, -0.1276), stored.copy(provider = ""))
    }
}
