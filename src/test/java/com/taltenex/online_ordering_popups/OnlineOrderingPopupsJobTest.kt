/*
 * Checks that the popup graph shows the member's oldest unread popup message and that acting on it
 * marks it read. Setup signs in and caches venues, schemes and messages before any content is set,
 * so the graph can find the messages as soon as it composes. Each action is followed by a wait on
 * the worker named after the message id. Statuses are then read back through the repository, where
 * the assertions show 1 after reading and 0 while still unread.
 */
package com.taltenex.online_ordering_popups

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.work.WorkInfo
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.online_ordering_popups.ui.navigation.OnlineOrderingPopupGraph
import com.taltenex.online_ordering_popups.ui.navigation.addOnlineOrderingPopupGraph
import com.taltenex.select_address.SheetHost
import com.taltenex.select_address.waitForText
import com.taltenex.tasks.WorkerHost
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ordering popups as their graph joins them: the member's unread popup messages (a venue
 * announcement, then a venue tutorial) come from the backend replacement.
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"], qualifiers = "w411dp-h891dp")
class OnlineOrderingPopupsJobTest {

    private val hilt = HiltAndroidRule(this)
    private val compose = createAndroidComposeRule<HiltTestActivity>()

    /**
     * The Hilt rule wraps the compose rule, so the Hilt rule is applied before the compose rule
     * launches the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var messages: MessageRepository

    private lateinit var host: WorkerHost

    @Before
    fun setUp() {
        // Order matters here: WorkManager is running before hilt.inject(), and injection precedes
        // every repository call below.
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
        // Blocks on IO until sign-in and all three cache refreshes have returned data. requireData
        // is called on each, so a failed refresh stops setup before the test body runs.
        runBlocking(Dispatchers.IO) {
            users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData()
            venues.updateVenues().requireData()
            schemes.updateLoyaltySchemes().requireData()
            messages.updateMessages().requireData()
        }
    }

    @After
    fun tearDown() {
        // The worker host is closed before the two injected databases.
        host.close()
        business.close()
        local.close()
    }

    /**
     * single throws if the id is missing or appears more than once, so a status is read for
     * exactly one cached message.
     */
    private fun status(id: Int) = runBlocking(Dispatchers.IO) { messages.getMessages().first().single { it.messageID == id }.status }

    @Test
    fun `the oldest unread popup shows and is marked read`() {
        // Set to the scheme id the menu callback receives; it stays null if the popup never asks
        // for the menu.
        var orderAt: Int? = null
        lateinit var navController: NavHostController
        compose.setContent {
            SheetHost(OnlineOrderingPopupGraph.route) {
                navController = it
                // Only the menu callback is recorded; the other two graph callbacks do nothing.
                addOnlineOrderingPopupGraph(it, {}, navigateToMenu = { scheme -> orderAt = scheme }, navigateToVenueList = {})
            }
        }
        // The announcement (the oldest) shows; Later marks it read
        compose.waitForText("Harbour Coffee")
        compose.onNodeWithText("Now delivering").assertExists()
        compose.onNodeWithText("I'll do that later").performClick()
        // Requires the read worker for message 31 to finish successfully before any status is
        // read.
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ReadMessageWorker31").state)
        assertEquals(listOf(1, 0), listOf(status(31), status(32)))

        // Then the tutorial is the oldest unread one; Order now marks it read and opens the menu
        compose.runOnUiThread { navController.navigate(OnlineOrderingPopupGraph.OnlineOrderingVenueTutorial.route) }
        compose.waitForText("Pick a venue")
        compose.onNodeWithText("Order now").performClick()
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ReadMessageWorker32").state)
        assertEquals(1, status(32))
        // Order now on the tutorial must have handed scheme 1 to the menu callback.
        assertEquals(1, orderAt)
    }
}
