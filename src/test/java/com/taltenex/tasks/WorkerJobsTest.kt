package com.taltenex.tasks

import androidx.work.WorkInfo
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.enums.LogStatus
import com.taltenex.core.extension.requireData
import com.taltenex.domain.model.Log
import com.taltenex.domain.enum_.PointType
import com.taltenex.domain.model.Point
import com.taltenex.domain.repositories.LogRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.tasks.di.module.SendPointsModule
import com.taltenex.tasks.initializer.SendPointsWorkerInitializer
import java.util.UUID
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.tasks.worker.SendLogWorker
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each worker job from the call that enqueues it, through the worker that the app's HiltWorkerFactory
 * makes, against the backend replacement and the app's Room databases.
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"])
class WorkerJobsTest {

    @get:Rule
    val hilt = HiltAndroidRule(this)

    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var logs: LogRepository
    @Inject lateinit var points: PointRepository
    @Inject lateinit var pointHistory: PointHistoryRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var offers: OfferRepository
    @Inject lateinit var messages: MessageRepository

    private lateinit var host: WorkerHost

    @Before
    fun setUp() {
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
    }

    @After
    fun tearDown() {
        host.close()
        business.close()
        local.close()
    }

    private fun guest() = runBlocking { users.signUpAsGuest().requireData() }

    private fun addLog(body: String) = runBlocking {
        logs.addLog(Log(tag = "Test", body = body, workerRequestTag = SendLogWorker.SEND_LOG_WORKER_TAG))
    }

    @Test
    fun `an added log is scheduled, sent to the log service and marked sent`() {
        guest()
        addLog("stamp collected")

        assertEquals(WorkInfo.State.SUCCEEDED, host.await(SendLogWorker.SEND_LOG_WORKER_TAG).state)
        assertEquals(listOf("stamp collected"), host.server.backend.logs)
        assertEquals(emptyList<Log>(), runBlocking { logs.getReadyToSendLogs() })
    }

    @Test
    fun `logs without a user token are retried, an unreachable log service ends the work`() {
        addLog("no user yet")
        host.await(SendLogWorker.SEND_LOG_WORKER_TAG) { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }
        assertEquals(1, runBlocking { logs.getReadyToSendLogs() }.size)

        guest()
        host.server.close()
        assertEquals(WorkInfo.State.FAILED, host.await(SendLogWorker.SEND_LOG_WORKER_TAG).state)
        assertEquals(listOf(LogStatus.Failed), runBlocking { logs.getReadyToSendLogs() }.map { it.status })
    }

    private fun collectStamp() = runBlocking {
        points.addPoint(Point(UUID.randomUUID().toString(), "NFC-0001", System.currentTimeMillis(), 0.0, 0.0, PointType.NFC, 1, 1))
    }

    private fun localPoints() = runBlocking { points.getPoints() }

    @Test
    fun `queued points go to the server, then points, venues and offers are refreshed`() {
        val user = guest()
        collectStamp()
        SendPointsWorkerInitializer().init(host.app)

        host.await(SendPointsModule.SEND_POINTS_WORKER_TAG) { it.state == WorkInfo.State.ENQUEUED && localPoints().isEmpty() }
        assertEquals(listOf(user.id to 1), host.server.backend.points.map { it.user to it.venue })
        runBlocking {
            assertEquals(listOf(1), pointHistory.getPoints().map { it.venueID })
            assertNotNull(venues.getVenue(1))
            assertTrue(offers.getOffers().isNotEmpty())
        }
    }

    @Test
    fun `without a user the queued points are dropped, a failed send keeps them for a retry`() {
        collectStamp()
        SendPointsWorkerInitializer().init(host.app)
        host.await(SendPointsModule.SEND_POINTS_WORKER_TAG) { it.state == WorkInfo.State.ENQUEUED && localPoints().isEmpty() }

        guest()
        collectStamp()
        host.server.close()
        SendPointsWorkerInitializer().init(host.app)
        host.await(SendPointsModule.SEND_POINTS_WORKER_TAG) { it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount == 1 }
        assertEquals(1, localPoints().size)
    }

    @Test
    fun `a message is marked read on the server, an unknown one fails`() = runBlocking {
        guest()
        messages.updateMessages().requireData()
        messages.markAsRead(1)
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ReadMessageWorker1").state)
        messages.clearMessages()
        messages.updateMessages().requireData()
        assertEquals(1, messages.getUnreadMessagesCount().first())

        messages.markAsRead(99)
        assertEquals(WorkInfo.State.FAILED, host.await("ReadMessageWorker99").state)
    }
}
