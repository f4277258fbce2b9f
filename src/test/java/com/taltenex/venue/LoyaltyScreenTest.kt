/*
 * Shared base for this package's Robolectric screen tests. Each test seeds data through the real
 * injected repositories, composes the graphs with showApp, moves with navigate and then polls with
 * until, because the app works on its own threads while the test thread waits. Setup runs in a
 * fixed order: the rule chain starts Hilt before the compose activity, and startHost starts
 * WorkManager before injecting the fields. After each test, closeHost closes both databases before
 * the host. Helpers that touch repositories go through io, which blocks the test thread on the IO
 * dispatcher, so a helper returns only once its work is done.
 */
package com.taltenex.venue

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.core.models.Location
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.events.error.EventBus
import com.taltenex.tasks.WorkerHost
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.ui.VenueGraph
import com.taltenex.venue.ui.addVenueGraph
import com.taltenex.venue.ui.loyalty_scheme.offer_graph.addOfferGraph
import dagger.hilt.android.testing.HiltAndroidRule
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/**
 * Host of the venue, offer and stamp screen tests: the venue and offer graphs in a NavHost with
 * bottom sheets (as the app shell builds it) in HiltTestActivity, the app's Hilt graph, the backend
 * replacement on loopback and WorkManager with the app's worker factory (WorkerHost). The callbacks
 * the graphs hand to the rest of the app are recorded.
 */
abstract class LoyaltyScreenTest {

    /**
     * Neither rule is annotated; the chain below applies hilt outside compose, so Hilt's test
     * component exists before the activity launches.
     */
    val hilt = HiltAndroidRule(this)
    val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var offers: OfferRepository
    @Inject lateinit var rewards: RewardRepository
    @Inject lateinit var pointHistory: PointHistoryRepository
    @Inject lateinit var ordering: OnlineOrderingRepository
    @Inject lateinit var tipping: TippingRepository
    @Inject lateinit var eventBus: EventBus

    /**
     * Set in startHost; its server's backend is where tests add points and read claims.
     */
    lateinit var host: WorkerHost
    /**
     * Assigned from composition in showApp, so it is usable only after showApp.
     */
    lateinit var navController: NavHostController

    /** What the graphs handed on to the rest of the app. */
    val orderOnline = mutableListOf<Int>()
    val tipped = mutableListOf<Int>()
    var guestSignUps = 0
    var feedbacks = 0
    /**
     * The last bottom bar state the venue graph reported; null until it reports one.
     */
    var bottomBar: BottomNavigationBarState? = null

    /** Harbour Coffee's quay, where the device is. */
    val quay = Location(51.5055, -0.0865)

    @Before
    fun startHost() {
        // WorkManager is running before hilt.inject, so the injected fields are created after it
        // starts.
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
        // Sends Robolectric's log output to the console.
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @After
    fun closeHost() {
        // Both databases and the host are closed after every test, and startHost builds a fresh
        // host for the next one.
        business.close()
        local.close()
        host.close()
    }

    /**
     * Blocks the calling thread until block finishes on the IO dispatcher, then returns its
     * result.
     */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The member signed in at the quay, with [stamps] (scheme to count) on the server, and the data loaded. */
    fun member(stamps: Map<Int, Int> = emptyMap()): User = io {
        // Signs in the fixed test account through the real repository.
        val member = users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData()
        // For each (scheme, n) pair, one addPoints call goes to the backend, with the second
        // argument 1 for scheme 1 and 3 for any other. For example, member(mapOf(1 to 3)) makes
        // one call with scheme 1 and n = 3.
        stamps.forEach { (scheme, n) -> host.server.backend.addPoints(member.id, if (scheme == 1) 1 else 3, scheme, n, 1) }
        // Loads after adding points, so the repositories pick up the new counts.
        load()
        member
    }

    /** What the app loads from the server at start, and the device's location. */
    fun load() = io {
        // The location is stored before any update runs.
        localRepository.setDeviceLocation(quay)
        venues.updateVenues().requireData()
        schemes.updateLoyaltySchemes().requireData()
        offers.updateOffers().requireData()
        rewards.updateRewards().requireData()
        pointHistory.updatePoints().requireData()
        ordering.updateVenueSettingsList().requireData()
        tipping.update().requireData()
    }

    /** The venue graph (starting at the venue list) and the offer graph. */
    fun showApp() {
        compose.setContent {
            EmbargoTheme(darkTheme = false) {
                // The navigator is created first and handed to the nav controller, so destinations
                // declared as bottom sheets open in the ModalBottomSheetLayout.
                val sheets = rememberBottomSheetNavigator()
                val nav = rememberNavController(sheets)
                // Kept for navigate, route and viewModel.
                navController = nav
                ModalBottomSheetLayout(sheets) {
                    NavHost(navController = nav, startDestination = VenueGraph.route) {
                        addVenueGraph(
                            navController = nav,
                            bottomNavigationBarState = { bottomBar = it },
                            bottomSheetCancellableState = { },
                            navigateToOnlineOrderingVenuesList = { orderOnline += it },
                        )
                        addOfferGraph(
                            navController = nav,
                            onCloseRequested = { nav.popBackStack() },
                            navigateToSendFeedback = { feedbacks++ },
                            navigateToSignUpAsGuest = { guestSignUps++ },
                            navigateToTipping = { tipped += it },
                            navigateToOnlineOrderingVenuesList = { orderOnline += it },
                            bottomSheetCancellableState = { },
                        )
                    }
                }
            }
        }
        compose.waitForIdle()
    }

    fun navigate(route: String) {
        // Navigation runs on the UI thread, then waitForIdle lets the new destination compose.
        compose.runOnUiThread { navController.navigate(route) }
        compose.waitForIdle()
    }

    /** Lets the app work (its IO threads, the main looper, time) until [done] holds. */
    fun until(what: String, done: () -> Boolean) {
        // Runs up to 300 rounds. Each round advances the compose clock 100ms when auto-advance is
        // off, waits for idle and checks done. It then sleeps 10ms of real time and runs the main
        // looper's tasks for 100ms of its clock. The worst case is 300 × 10ms = 3s of real sleep,
        // plus the waits, and 30s on the looper clock before the error.
        repeat(300) {
            if (!compose.mainClock.autoAdvance) compose.mainClock.advanceTimeBy(100)
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // On time-out the message dumps every root's semantics and the texts on screen, so the
        // failure shows what was displayed.
        error("timed out waiting for $what; showing: " + compose.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().joinToString { it.config.toString() } + texts())
    }

    /**
     * Uses the unmerged tree so each Text is listed on its own; nodes without a Text property add
     * an empty entry.
     */
    fun texts(): String = compose.onAllNodes(androidx.compose.ui.test.hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
        .joinToString(" | ") { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.joinToString().orEmpty() }

    fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

    /**
     * Null while the controller has no current destination.
     */
    val route: String? get() = navController.currentDestination?.route

    /** The ViewModel of the screen on top. */
    inline fun <reified VM : ViewModel> viewModel(): VM = ViewModelProvider(navController.currentBackStackEntry!!)[VM::class.java]
}
