package com.taltenex.tasks

import androidx.work.WorkInfo
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.enums.LogStatus
import com.taltenex.core.extension.requireData
import com.taltenex.domain.model.Log
import com.taltenex.domain.enum_.PointType
import com.taltenex.domain.model.Point
import com.taltenex.core.enums.OrderType
import com.taltenex.domain.params.online_ordering.AcceptPaymentParam
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.domain.params.online_ordering.PreparePaymentParam
import com.taltenex.domain.repositories.LogRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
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
import kotlinx.coroutines.Dispatchers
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
    @Inject lateinit var ordering: OnlineOrderingRepository
    @Inject lateinit var orderingPreferences: OnlineOrderingPreferencesRepository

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

        addLog("reward claimed")
        host.await(SendLogWorker.SEND_LOG_WORKER_TAG) { host.server.backend.logs.size == 2 && it.state.isFinished }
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

    /** Room refuses the main thread for the non-Flow queries the workers run on IO. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun basket() = io {
        ordering.getBasketItemsWithModifiers(listOf(111, 112, 121)).first().map { it.menuItemId to it.quantity }
    }

    private fun cacheMenus() = io {
        ordering.updateOnlineOrderingMenus(1).requireData()
        ordering.updateOnlineOrderingMenuItems(listOf(1)).requireData()
    }

    @Test
    fun `a venue's menus, categories, items and modifiers are cached, an unreachable server fails the work`() {
        ordering.startUpdateVenueDetailWorker(1)
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("UpdateOnlineOrderingMenusWorker").state)
        io {
            val menus = ordering.getOnlineOrderingVenueMenusIds(1)
            assertEquals(listOf(1), menus)
            assertEquals(listOf(111, 112, 121), ordering.getMenuItemIdsByMenuIds(menus).first().sorted())
            assertEquals(listOf(11, 12), ordering.getCategoriesWithItems(1).first().map { it.onlineOrderingCategory.id })
            assertEquals(listOf(1, 2), ordering.getMenuItemModifiers(listOf(1, 2)).first().map { it.id })
        }

        host.server.close()
        ordering.startUpdateVenueDetailWorker(1)
        assertEquals(WorkInfo.State.FAILED, host.await("UpdateOnlineOrderingMenusWorker").state)
    }

    @Test
    fun `basket items that are inactive or not offered for the chosen order type are removed`() {
        cacheMenus()
        io {
            orderingPreferences.updateSelectedOrderType(OrderType.PICKUP)
            listOf(111, 112, 121).forEach { ordering.addBasketItem(OnlineOrderingBasketSaveItem(it, emptyList())) }
            val items = business.OnlineOrderingMenuItemDao()
            items.update(items.getMenuItem(112).first()!!.copy(active = false))
            items.update(items.getMenuItem(121).first()!!.copy(availablePickup = false))
        }

        ordering.startValidateBasketItemsWorker(1)
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ValidateBasketItemsWorker").state)
        assertEquals(listOf(111 to 1), basket())
    }

    @Test
    fun `zero-quantity basket items are cleared`() {
        cacheMenus()
        io {
            ordering.addBasketItem(OnlineOrderingBasketSaveItem(111, emptyList()))
            ordering.updateBasketItemQuantity(ordering.addBasketItem(OnlineOrderingBasketSaveItem(121, emptyList())), 0)
        }

        ordering.startClearBasketZeroQuantityItemsWorker()
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ClearBasketZeroQuantityItemsWorker").state)
        assertEquals(listOf(111 to 1), basket())
    }

    @Test
    fun `ordering venue settings are cached`() {
        ordering.startVenuesSettingWorker()
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("UpdateOnlineOrderingVenuesWorker").state)
        assertEquals(listOf(101, 103), io { business.OnlineOrderingVenueSettingsDao().getAll().first().map { it.id }.sorted() })
    }

    @Test
    fun `the user's paid orders are cached`() {
        val user = guest()
        val item = OnlineOrderingBasketItem(1, 1, 121, "Croissant", 2.5, 2, emptyList())
        val prepared = io {
            ordering.preparePayment(PreparePaymentParam(0, 0.0, null, 0.0, 0.0, listOf(item), "", "PICKUP", "", 0.0, 5.0,
                0.0, 5.0, 2, 0L, "", "", user.id, 1, 0, 0.0)).requireData()
        }
        io { ordering.acceptPayment(AcceptPaymentParam(prepared.customer, prepared.orderId)).requireData() }

        ordering.startUpdateOrdersWorker()
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("UpdateOnlineOrderingOrdersWorker").state)
        assertEquals(listOf(prepared.orderId), io { ordering.getOrders().first().requireData().map { it.orderId } })
    }
}
