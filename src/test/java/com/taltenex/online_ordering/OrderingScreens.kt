package com.taltenex.online_ordering

import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.core.models.Location
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.model.User
import com.taltenex.domain.params.online_ordering.AcceptPaymentParam
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import com.taltenex.domain.params.online_ordering.PreparePaymentParam
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.payment.PaymentHelper
import com.taltenex.tasks.WorkerHost
import com.taltenex.ui_common.component.molecule.rememberEmbargoBottomSheetNavigator
import com.taltenex.ui_theme.EmbargoTheme
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltTestApplication
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

typealias OrderingRule = AndroidComposeTestRule<ActivityScenarioRule<HiltTestActivity>, HiltTestActivity>

/** What the graph hands on to the app shell, recorded. */
class ShellCalls {
    val tippingVenues = mutableListOf<Int>()
    val venuePages = mutableListOf<Pair<Int, Int>>()
    var profileOpened = 0
}

/**
 * The ordering screens as the app shell hosts them (a NavHost with the sheet navigator and the
 * ordering graph), the app's Hilt graph, WorkManager with the app's workers, and the backend
 * replacement on loopback. The member is signed in near Harbour Coffee (venue 1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"], qualifiers = "w411dp-h891dp")
abstract class OrderingScreenTest {

    protected val hilt = HiltAndroidRule(this)
    protected val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var localDb: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var offers: OfferRepository
    @Inject lateinit var rewards: RewardRepository
    @Inject lateinit var local: LocalRepository
    @Inject lateinit var ordering: OnlineOrderingRepository
    @Inject lateinit var preferences: OnlineOrderingPreferencesRepository
    @Inject lateinit var addresses: OnlineOrderingAddressRepository
    @Inject lateinit var tipping: TippingRepository
    @Inject lateinit var paymentHelper: PaymentHelper

    protected lateinit var host: WorkerHost
    protected lateinit var member: User
    protected val calls = ShellCalls()
    private var navController: NavHostController? = null
    protected val nav get() = navController!!

    @Before
    fun startApp() {
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
        member = io {
            val user = users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData()
            venues.updateVenues().requireData()
            schemes.updateLoyaltySchemes().requireData()
            local.setDeviceLocation(Location(51.5050, -0.0870))
            user
        }
    }

    @After
    fun stopApp() {
        host.close()
        business.close()
        localDb.close()
    }

    protected fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Shows the ordering graph at its start (the full-screen venue list), or at [route]. */
    protected fun showOrdering(route: String? = null) {
        compose.setContent {
            EmbargoTheme(darkTheme = false) { OrderingHost(calls) { navController = it } }
        }
        compose.waitForIdle()
        if (route == null) return
        // As a user opens a menu from the list: the list's update has cached the venues the menu reads.
        await { io { ordering.getOnlineOrderingVenue(1).first() } != null }
        compose.runOnUiThread { nav.navigate(route) }
    }

    /**
     * Waits until [condition] holds, letting the main looper's clock run: the view models debounce
     * and poll on the main dispatcher, whose delays only pass when Robolectric's clock moves.
     */
    protected fun await(timeoutMillis: Long = 60_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            compose.waitForIdle()
            if (condition()) return
            Thread.sleep(20)
        }
        val screen = runCatching { compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE) }.getOrDefault("")
        val stack = runCatching { nav.currentBackStack.value.map { "${it.destination.route} ${it.arguments}" } }.getOrDefault(emptyList<String>())
        throw AssertionError("condition not met in $timeoutMillis ms at ${navController?.currentDestination?.route}\n$stack\n$screen")
    }

    protected fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()

    protected fun awaitText(text: String, substring: Boolean = false) = await { shows(text, substring) }

    /** Whether the control showing [text] is drawn chosen (an order type tab, a modifier's box). */
    protected fun chosen(text: String) = compose.onAllNodes(hasText(text) and isSelected()).fetchSemanticsNodes().isNotEmpty()

    /** Scrolls whichever lazy list holds [text] until it is composed (lazy rows off screen are not). */
    protected fun reveal(text: String, substring: Boolean = false) = await {
        shows(text, substring) || compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
            runCatching { compose.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText(text, substring = substring)) }.isSuccess
        }
    }

    protected fun click(text: String, substring: Boolean = false) {
        reveal(text, substring)
        // A button the view model enables (Apply once the typed code has reached it) takes taps only then.
        await { compose.onAllNodes(hasText(text, substring = substring) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        // A lazy list keeps rows just scrolled off composed: bring the row into view first.
        runCatching { compose.onNodeWithText(text, substring = substring).performScrollTo() }
        compose.onNodeWithText(text, substring = substring).performClick()
    }

    /** Clicks the first icon described [description] laid out below the text [text] (rows repeat their icons). */
    protected fun clickIconBelow(text: String, description: String) {
        reveal(text)
        val top = compose.onAllNodesWithText(text).fetchSemanticsNodes().first().boundsInRoot.top
        val icons = compose.onAllNodesWithContentDescription(description)
        val index = icons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.top > top }.minBy { it.value.boundsInRoot.top }.index
        icons[index].performClick()
    }

    /** The next activity the app asked Android to start (dialer, browser, maps), if any. */
    protected fun startedActivity(): Intent? = shadowOf(compose.activity.application).nextStartedActivity

    protected fun awaitRoute(route: String) = await { nav.currentDestination?.route == route }

    protected fun argument(name: String): Any? = nav.currentBackStackEntry?.arguments?.get(name)

    protected val nearHarbourCoffee = OnlineOrderingAddress(0, "Mia Member", "member@taltenex.test", "+44 7700 900001", "2 Tooley Street", "",
        "London", "United Kingdom", "SE1 2PF", "Ring twice", 51.5046, -0.0834)

    /** Orders [items] (menu item id to quantity, no modifiers) at Harbour Coffee and pays: the order id. */
    protected fun paidOrder(vararg items: Pair<Int, Int>, delivery: Boolean = false): Int = io {
        val menu = mapOf(111 to ("Flat white" to 3.2), 112 to ("Latte" to 3.4), 121 to ("Croissant" to 2.5))
        val lines = items.map { (id, qty) -> OnlineOrderingBasketItem(0, 1, id, menu.getValue(id).first, menu.getValue(id).second, qty, emptyList()) }
        val subTotal = lines.sumOf { it.menuItemPrice * it.quantity }
        val fee = if (delivery) 2.5 else 0.0
        val prepared = ordering.preparePayment(PreparePaymentParam(0, fee, nearHarbourCoffee.takeIf { delivery }, 0.0, 0.3, lines, "",
            if (delivery) "DELIVERY" else "PICKUP", "", 0.0, subTotal, 0.0, subTotal + fee, lines.sumOf { it.quantity }, 0L,
            nearHarbourCoffee.telephone, member.email, member.id, 1, 0, 0.0)).requireData()
        ordering.acceptPayment(AcceptPaymentParam(prepared.customer, prepared.orderId)).requireData()
        prepared.orderId
    }

    /** Brings the paid orders into the app's cache, as the orders worker does. */
    protected fun updateOrders() {
        ordering.startUpdateOrdersWorker()
        host.await("UpdateOnlineOrderingOrdersWorker")
    }

    /** A delivery address near Harbour Coffee, saved (to the server too) and chosen. */
    protected fun chooseAddressNearHarbourCoffee() = io {
        val address = nearHarbourCoffee
        val id = addresses.insert(address).requireData()
        preferences.updateSelectedDeliveryAddress(id, address.latitude, address.longitude)
        id
    }
}

@Composable
private fun OrderingHost(calls: ShellCalls, onNavController: (NavHostController) -> Unit) {
    val sheetNavigator = rememberEmbargoBottomSheetNavigator()
    val navController = rememberNavController(sheetNavigator)
    onNavController(navController)
    ModalBottomSheetLayout(sheetNavigator) {
        NavHost(navController, startDestination = OnlineOrderingGraph.route) {
            addOnlineOrderingGraph(
                navController = navController,
                bottomNavigationBarState = {},
                bottomSheetCancellableState = {},
                navigateToProfilePage = { calls.profileOpened++ },
                onNavigateToTippingPage = { calls.tippingVenues += it },
                navigateToVenue = { venue, scheme -> calls.venuePages += venue to scheme },
            )
        }
    }
}
