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
import com.taltenex.stubs.backend.BackendServer
import com.taltenex.tasks.WorkerHost
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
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
        val seed = Json.parseToJsonElement(BackendServer.SEED.readText()).jsonObject
        val popups = Json.parseToJsonElement(
            """[{"message_id": 31, "kind": 2, "venue_id": 1, "scheme_id": 1, "title": "Order online", "body": "",
                 "rtimestamp": "2024-02-01T00:00:00.000Z", "popup_data": {"title1": "Now delivering", "title2": "Order in the app",
                 "title3": "Stamps with every order"}},
                {"message_id": 32, "kind": 3, "venue_id": 1, "scheme_id": 1, "title": "How to order", "body": "",
                 "rtimestamp": "2024-03-01T00:00:00.000Z", "popup_data": {"title1": "Pick a venue", "title2": "Pick your items",
                 "title3": "Pay in the app", "title4": "Collect", "title5": "Enjoy"}}]"""
        ).jsonArray
        val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
        file.writeText(JsonObject(seed + ("messages" to JsonArray(seed["messages"]!!.jsonArray + popups))).toString())
        host = WorkerHost(file)
        host.startWorkManager()
        hilt.inject()
        runBlocking(Dispatchers.IO) {
            users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData()
            venues.updateVenues().requireData()
            schemes.updateLoyaltySchemes().requireData()
            messages.updateMessages().requireData()
        }
    }

    @After
    fun tearDown() {
        host.close()
        business.close()
        local.close()
    }

    private fun status(id: Int) = runBlocking(Dispatchers.IO) { messages.getMessages().first().single { it.messageID == id }.status }

    @Test
    fun `the oldest unread popup shows and is marked read`() {
        var orderAt: Int? = null
        lateinit var navController: NavHostController
        compose.setContent {
            SheetHost(OnlineOrderingPopupGraph.route) {
                navController = it
                addOnlineOrderingPopupGraph(it, {}, navigateToMenu = { scheme -> orderAt = scheme }, navigateToVenueList = {})
            }
        }
        // The announcement (the oldest) shows; Later marks it read
        compose.waitForText("Harbour Coffee")
        compose.onNodeWithText("Now delivering").assertExists()
        compose.onNodeWithText("I'll do that later").performClick()
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ReadMessageWorker31").state)
        assertEquals(listOf(1, 0), listOf(status(31), status(32)))

        // Then the tutorial is the oldest unread one; Order now marks it read and opens the menu
        compose.runOnUiThread { navController.navigate(OnlineOrderingPopupGraph.OnlineOrderingVenueTutorial.route) }
        compose.waitForText("Pick a venue")
        compose.onNodeWithText("Order now").performClick()
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ReadMessageWorker32").state)
        assertEquals(1, status(32))
        assertEquals(1, orderAt)
    }
}
