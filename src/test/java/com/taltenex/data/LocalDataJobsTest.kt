/*
 * Before each test, setUp starts BackendServer, publishes its url in the taltenex.server property
 * and makes a WorkManagerImpl the WorkManager delegate; only then does it run hilt.inject(), so
 * the injected objects see both. tearDown closes the databases, the work database and the server,
 * and clears the delegate and the property. Tests call repositories inside
 * runBlocking(Dispatchers.IO) and check the results through the repositories, DAOs, raw SQL or the
 * files on disk.
 */
package com.taltenex.data

import android.content.Context
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.taltenex.base.Result
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.cache.database.dao.LogDao
import com.taltenex.cache.database.dao.VenueDao
import com.taltenex.cache.database.entity.CachedLog
import com.taltenex.core.enums.LogStatus
import com.taltenex.core.extension.requireData
import com.taltenex.core.models.Location
import com.taltenex.domain.enum_.PointType
import com.taltenex.domain.model.Log
import com.taltenex.domain.model.Point
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LogRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.repositories.SettingsRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.online_ordering.domain.usecase.menu.SelectReorderUseCase
import com.taltenex.stubs.backend.BackendServer
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The repository jobs that end in local storage, as Hilt joins them: the Room databases and the
 * Tink-encrypted DataStores of the app, the app's remote clients against the backend replacement on
 * loopback, WorkManager on a test database.
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class LocalDataJobsTest {

    @get:Rule
    val hilt = HiltAndroidRule(this)

    @Inject lateinit var businessDb: EmbargoBusinessDatabase
    @Inject lateinit var localDb: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var settings: SettingsRepository
    @Inject lateinit var points: PointRepository
    @Inject lateinit var messages: MessageRepository
    @Inject lateinit var logs: LogRepository
    /**
     * The DAOs are injected next to the repositories so a test can insert or read rows without
     * going through repository logic.
     */
    @Inject lateinit var logDao: LogDao
    @Inject lateinit var ordering: OnlineOrderingRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var venueDao: VenueDao
    @Inject lateinit var offers: OfferRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var selectReorder: SelectReorderUseCase

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer
    private lateinit var workManager: WorkManagerImpl

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Set before hilt.inject() below, so the remote clients it builds use this server's
        // address.
        System.setProperty("taltenex.server", server.url)
        val configuration = Configuration.Builder().build()
        // Built directly over the configuration's task executor; setDelegate makes
        // WorkManager.getInstance return this instance, so enqueued work lands in its database,
        // which getWorkInfosForUniqueWork later queries.
        workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        WorkManagerImpl.setDelegate(workManager)
        hilt.inject()
    }

    @After
    fun tearDown() {
        // Closing everything, and clearing the delegate and property, keeps one test's databases
        // and server from leaking into the next.
        businessDb.close()
        localDb.close()
        workManager.workDatabase.close()
        WorkManagerImpl.setDelegate(null)
        server.close()
        System.clearProperty("taltenex.server")
    }

    private suspend fun signIn() = run {
        users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData()
    }

    @Test
    fun `sign-in stamps the trial clock and the user reads back from the encrypted store`() = runBlocking(Dispatchers.IO) {
        val before = System.currentTimeMillis()
        val member = signIn()
        assertEquals(member, users.getUser().requireData())
        // signInTime must fall between the moment before the call and now.
        assertTrue(member.signInTime in before..System.currentTimeMillis())
        // ISO-8859-1 maps each byte to one character, so a plain search of the binary file finds
        // the email only if it was stored as plain text.
        val stored = File(context.filesDir, "datastore/user.pb").readBytes().toString(Charsets.ISO_8859_1)
        assertFalse(stored.contains("member@taltenex.test"))

        val guest = users.signUpAsGuest().requireData()
        assertTrue(guest.isGuest && !guest.isTrialTimeExpired)
        // Signing up as a guest replaces the stored user, so its sign-in time is what reads back.
        assertEquals(guest.signInTime, users.getUser().requireData().signInTime)
    }

    @Test
    fun `language is stored`() = runBlocking(Dispatchers.IO) {
        // Before anything is set, no language is stored (null).
        assertEquals(null, settings.getLanguage().first())
        settings.setLanguage("de")
        assertEquals("de", settings.getLanguage().first())
    }

    @Test
    fun `a collected point stays queued until it is sent`() = runBlocking(Dispatchers.IO) {
        signIn()
        points.addPoint(Point("p-1", "NFC-0001", System.currentTimeMillis(), 51.5, -0.08, PointType.NFC, 1, 1))
        // The point is listed under scheme 1 before it is sent.
        assertEquals(listOf("p-1"), points.getLoyaltySchemePoints(1).map { it.uid })
        assertTrue(points.sendPoints() is Result.Success)
        // A successful send empties the local queue.
        assertEquals(emptyList<Point>(), points.getPoints())
    }

    @Test
    fun `basket keeps each item with its own modifiers`() = runBlocking(Dispatchers.IO) {
        signIn()
        // Menus, then their items, then modifiers are loaded from the backend, in this order.
        ordering.updateOnlineOrderingMenus(1).requireData()
        val menuIds = ordering.getOnlineOrderingVenueMenusIds(1)
        ordering.updateOnlineOrderingMenuItems(menuIds).requireData()
        ordering.updateMenusModifiers(menuIds).requireData()

        // Item 111 added twice with different modifier lists gives two basket rows with their own
        // ids.
        val oat = ordering.addBasketItem(OnlineOrderingBasketSaveItem(111, listOf(1001)))
        val plain = ordering.addBasketItem(OnlineOrderingBasketSaveItem(111, emptyList()))
        // The row is matched by item id and exact modifier list: the oat row goes from 1 to 3, and
        // the plain row stays at 1.
        ordering.updateBasketItemQuantity(111, listOf(1001), 3)
        val basket = ordering.getBasketItemWithModifiers(111).associateBy { it.basketId }
        assertEquals(listOf(1001) to 3, basket.getValue(oat).modifiers.map { it.id } to basket.getValue(oat).quantity)
        assertEquals(emptyList<Int>() to 1, basket.getValue(plain).modifiers.map { it.id } to basket.getValue(plain).quantity)
        assertEquals("Flat white", basket.getValue(oat).menuItemName)

        // An empty modifier list removes only the plain row.
        ordering.removeBasketItem(111, emptyList())
        assertEquals(listOf(oat), ordering.getBasketItemWithModifiers(111).map { it.basketId })
        ordering.clearBasketItems()
        assertEquals(emptyList<Int>(), ordering.getBasketItemWithModifiers(111).map { it.basketId })
    }

    @Test
    fun `an order with no cached reorder has none, and choosing it adds nothing`() = runBlocking(Dispatchers.IO) {
        assertEquals(null, ordering.getReorder(4242))
        // With no cached reorder, selecting it must return without error.
        selectReorder(4242)
    }

    @Test
    fun `unread count falls when a message is marked read`() = runBlocking(Dispatchers.IO) {
        signIn()
        messages.updateMessages().requireData()
        // Four unread messages in all; the count called with 1 gives three.
        assertEquals(4, messages.getUnreadMessagesCount().first())
        assertEquals(3, messages.getUnreadMessagesCount(1).first())

        messages.markAsRead(2)
        // markAsRead enqueues unique work named by the message id and does not change the stored
        // status itself.
        val work = workManager.getWorkInfosForUniqueWork("ReadMessageWorker2").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        // What ReadMessageWorker does once it runs.
        messages.updateMessageStatus(2, 1).requireData()
        // After the status update, both counts drop by one: 4 to 3 and 3 to 2.
        assertEquals(3, messages.getUnreadMessagesCount().first())
        assertEquals(2, messages.getUnreadMessagesCount(1).first())
    }

    @Test
    fun `a log is stored once and sent logs are cleaned after a day`() = runBlocking(Dispatchers.IO) {
        val trace = "x".repeat(6000)
        // Each log is added twice; the 6000-character body is one longer than 5000.
        repeat(2) { logs.addLog(Log(tag = null, body = "boom")); logs.addLog(Log(tag = "T", body = trace)) }
        val stored = logs.getReadyToSendLogs().sortedBy { it.body.length }
        // One row is kept for each distinct log, and the long body is cut to 5000 characters.
        assertEquals(listOf(4, 5000), stored.map { it.body.length })

        // The shortest row, "boom", is marked sent.
        logs.updateLoggedCache(stored.first().copy(status = LogStatus.Sent))
        val dayAgo = System.currentTimeMillis() - 25 * 60 * 60 * 1000L
        // Inserted straight through the DAO, since only a raw insert can set createdAt 25 hours
        // back.
        logDao.insert(CachedLog(body = "old", status = LogStatus.Sent.value, tag = null, createdAt = dayAgo))
        // Only the day-old sent row goes: "boom" is sent but recent, and the trace is not sent.
        logs.removeOldLogs()
        // Raw SQL reads every row, whatever its status.
        assertEquals(listOf("boom", trace.take(5000)), localDb.openHelper.readableDatabase.query("SELECT body FROM CachedLog").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        })
        // Only the unsent trace is still ready to send.
        assertEquals(listOf(trace.take(5000)), logs.getReadyToSendLogs().map { it.body })
    }

    @Test
    fun `venue summaries and scheme venues come nearest first, as many scheme venues as asked`() = runBlocking(Dispatchers.IO) {
        signIn()
        venues.updateVenues().requireData()
        val nearRiverside = Location(51.5080, -0.1020)
        // The summaries are read back through the DAO's PagingSource, refreshed with a page size
        // of 10.
        venues.getVenueSummary(emptyList(), "", PagingConfig(10), false, nearRiverside)
        val page = venueDao.getVenueSummaries().load(PagingSource.LoadParams.Refresh(null, 10, false))
        // Nearest first from nearRiverside: venue 2, then 1, then 3.
        assertEquals(listOf(2, 1, 3), (page as PagingSource.LoadResult.Page).data.map { it.id })

        // Filtering by "bakery" leaves only venue 3.
        venues.getVenueSummary(listOf("bakery"), "", PagingConfig(10), false, nearRiverside)
        val bakeries = venueDao.getVenueSummaries().load(PagingSource.LoadParams.Refresh(null, 10, false))
        assertEquals(listOf(3), (bakeries as PagingSource.LoadResult.Page).data.map { it.id })

        val scheme = venues.getLoyaltySchemeVenues(1, nearRiverside.latitude, nearRiverside.longitude, 1000)
        // Scheme 1's venues, nearest first, with up to 1000 asked for.
        assertEquals(listOf(2, 1), scheme.map { it.id })
        // With a count of 1, only the single nearest venue is returned.
        assertEquals(listOf(2), venues.getLoyaltySchemeVenues(1, 51.5080, -0.1281, 1).map { it.id }) // the nearest, 2 km off
    }

    @Test
    fun `ordering venues join their settings with the venue and its scheme`() = runBlocking(Dispatchers.IO) {
        signIn()
        venues.updateVenues().requireData()
        schemes.updateLoyaltySchemes().requireData()
        // With both filters null, every ordering venue is returned, with its venue name joined in.
        val all = ordering.getOnlineOrderingVenues(null, null).first().requireData()
        assertEquals(listOf(103 to "Market Bakery", 101 to "Harbour Coffee"), all.map { it.id to it.venueName })
        assertEquals(listOf(101), ordering.getOnlineOrderingVenues(1, "", "").first().map { it.id })
        assertEquals(listOf(103), ordering.getOnlineOrderingVenues("bak", null).first().requireData().map { it.id })
        // Delivery is offered for the first argument (1) but not for the second (2).
        assertEquals(true to false, ordering.doesDeliveryOnlineOrdering(1).first() to ordering.doesDeliveryOnlineOrdering(2).first())
        assertEquals(5, ordering.getOnlineOrderingMaxStamps(1).first())
    }

    @Test
    fun `loyalty offers are expanded per use within the points range`() = runBlocking(Dispatchers.IO) {
        signIn()
        offers.updateOffers().requireData()
        // Scheme 1 with ids [1, 2] gives offers 11, 12 and 13.
        assertEquals(listOf(11, 12, 13), offers.getLoyaltyOffers(1, listOf(1, 2)).map { it.id })
        val inRange = offers.getLoyaltyOffers(1, listOf(1, 2), minRequiredPoints = 9, maxRequiredPoints = 24)
        // Offer 11 comes back once for each use in range: 9 uses at 16 points and 8 uses at 24
        // points, both within 9..24.
        assertEquals(listOf(Triple(11, 9, 16), Triple(11, 8, 24)), inRange.map { Triple(it.id, it.uses, it.requiredInitialPoints) })
    }

    @Test
    fun `a loyalty offer use priced one point above the maximum is left out`() = runBlocking(Dispatchers.IO) {
        signIn()
        offers.updateOffers().requireData()
        // With a maximum of 23, the use priced at 24 points drops out, leaving only the one at 16.
        val inRange = offers.getLoyaltyOffers(1, listOf(1, 2), minRequiredPoints = 9, maxRequiredPoints = 23)
        assertEquals(listOf(Triple(11, 9, 16)), inRange.map { Triple(it.id, it.uses, it.requiredInitialPoints) })
    }
}
