/*
 * Exercises each settings screen on its own under the Compose test rule, with Hilt-injected
 * repositories and a BackendServer started for each test. setUp starts the server and puts its URL
 * in a system property. It then installs a WorkManagerImpl as the process-wide delegate and
 * injects, in that order. tearDown undoes all of this: it restores the default locale, cancels and
 * closes work, closes both databases, clears the delegate, stops the server and clears the
 * property. Tests seed data through the server's backend or the repositories via io, show one
 * screen through show and drive it with waitFor, text, button and type. They then assert on the
 * backend's recorded state or on repository reads.
 */
package com.taltenex.settings

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.data.entity.online_ordering.AcceptPaymentParamEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingBasketItemEntity
import com.taltenex.data.entity.online_ordering.PreparePaymentParamEntity
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
import com.taltenex.domain.model.Log
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.ClaimHistoryRepository
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LogRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.SettingsRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.embargo.localehelper.LocaleHelperEntryPoint
import com.taltenex.events.R
import com.taltenex.events.error.Error
import com.taltenex.events.error.EventBus
import com.taltenex.settings.ui.change_password.ChangePasswordUi
import com.taltenex.settings.ui.feedback.FeedbackUi
import com.taltenex.settings.ui.history.HistoryUi
import com.taltenex.settings.ui.languages.LanguagesUi
import com.taltenex.settings.ui.notification.NotificationUi
import com.taltenex.settings.ui.orders.OrdersUi
import com.taltenex.settings.ui.profile.ProfileUi
import com.taltenex.settings.ui.setting.SettingUi
import com.taltenex.stubs.backend.BackendServer
import com.taltenex.stubs.backend.obj
import com.taltenex.ui_theme.EmbargoTheme
import dagger.hilt.EntryPoints
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings jobs, screen by screen under the Compose test rule, with the app's Hilt graph, its
 * local storage and its remote clients against the backend replacement on loopback.
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class SettingsJobsTest {

    private val hilt = HiltAndroidRule(this)
    private val compose = createAndroidComposeRule<HiltTestActivity>()

    /**
     * Hilt wraps the compose rule, so injection is available before HiltTestActivity starts.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    /**
     * Both databases are held only so tearDown can close them.
     */
    @Inject lateinit var businessDb: EmbargoBusinessDatabase
    @Inject lateinit var localDb: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var local: LocalRepository
    @Inject lateinit var settings: SettingsRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var offers: OfferRepository
    @Inject lateinit var pointHistory: PointHistoryRepository
    @Inject lateinit var claimHistory: ClaimHistoryRepository
    @Inject lateinit var messages: MessageRepository
    @Inject lateinit var ordering: OnlineOrderingRepository
    @Inject lateinit var orderingRemote: OnlineOrderingRemote
    @Inject lateinit var logs: LogRepository
    /**
     * Screens publish their errors here; the refused-password test reads what was emitted.
     */
    @Inject lateinit var eventBus: EventBus

    /**
     * The application context, used to build WorkManager and to reach the locale helper entry
     * point.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Captured when the test instance is built, so tearDown can restore it whatever a test did to
     * the default locale.
     */
    private val defaultLocale: Locale = Locale.getDefault()
    private lateinit var server: BackendServer
    private lateinit var workManager: WorkManagerImpl

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Set before hilt.inject below, so it is already in place when the injected clients are
        // created.
        System.setProperty("taltenex.server", server.url)
        val configuration = Configuration.Builder().build()
        // Built by hand with a default configuration and set as the delegate, so app code asking
        // WorkManager for work reaches this instance, which tests query by unique work name.
        workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        WorkManagerImpl.setDelegate(workManager)
        hilt.inject()
    }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
        // Waits for the cancellation to finish before the work database is closed below.
        workManager.cancelAllWork().result.get()
        businessDb.close()
        localDb.close()
        workManager.workDatabase.close()
        // Clears the delegate so the next test can install its own instance.
        WorkManagerImpl.setDelegate(null)
        server.close()
        System.clearProperty("taltenex.server")
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Signs in the shared member and returns the unwrapped user; the orders test uses its id.
     */
    private fun signIn() = io { users.signIn(SignInParams.EmailSignIn(MEMBER, "secret1")).requireData() }

    /**
     * Looks the member up in the backend's users on every call, so assertions see the server's
     * current record.
     */
    private fun member() = server.backend.users.first { it.email == MEMBER }

    /**
     * Wraps the screen in the app theme only, with no navigation host, so navigation is observed
     * through the callbacks each test passes.
     */
    private fun show(content: @Composable () -> Unit) =
        compose.setContent { EmbargoTheme { content() } }

    /** Polls [condition], letting the main looper run between polls (side effects reach the screen there). */
    private fun waitFor(condition: () -> Boolean) {
        // A 10 s deadline; once it passes, check throws IllegalStateException with the message
        // below.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
            // waitForIdle lets composition and the main looper settle before the next poll, and
            // the 10 ms sleep gives background work time.
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun text(text: String): SemanticsNodeInteraction {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        // Returns the first match, since several nodes can carry the same text.
        return compose.onAllNodesWithText(text)[0]
    }

    /** The button labelled [label], once it is [enabled] (or disabled). */
    private fun button(label: String, enabled: Boolean = true): SemanticsNodeInteraction {
        // A node counts as enabled when its config lacks Disabled; any node with the label in the
        // wanted state ends the wait, but the first node with the label is returned.
        waitFor { compose.onAllNodesWithText(label).fetchSemanticsNodes().any { (SemanticsProperties.Disabled !in it.config) == enabled } }
        return compose.onAllNodesWithText(label)[0]
    }

    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /** Types [value] into field [index] and waits until the screen's state shows it (masked or not). */
    private fun type(index: Int, value: String) {
        // Replacement discards earlier content, so an empty value clears the field.
        field(index).performTextReplacement(value)
        // Compares only lengths, so masked password fields match too: "secret1" is met by any
        // seven characters.
        waitFor { field(index).fetchSemanticsNode().config[SemanticsProperties.EditableText].length == value.length }
    }

    @Test
    fun `settings menu items lead to their screens`() {
        // Records each navigation callback's label in the order the callbacks run.
        val opened = mutableListOf<String>()
        show {
            SettingUi(
                navigateToProfile = { opened += "profile" },
                navigateToChangePassword = { opened += "change password" },
                navigateToHistory = { opened += "history" },
                navigateToOrders = { opened += "orders" },
                navigateToLanguage = { opened += "language" },
                navigateToFeedback = { opened += "feedback" },
                navigateToNotification = { opened += "notifications" },
                navigateToTermsAndConditions = { opened += "terms" },
                navigateLogin = { opened += "login" },
                navigateBack = { opened += "back" },
            )
        }
        val menu = listOf(
            "Account settings" to "profile", "Change password" to "change password", "History" to "history",
            "Orders" to "orders", "Language" to "language", "Feedback" to "feedback", "Terms and conditions" to "terms",
            "Notifications" to "notifications",
        )
        // After the n-th click exactly n + 1 callbacks must have run, so a double call or a missed
        // one fails the wait or the assertion.
        menu.forEachIndexed { n, (label, screen) ->
            text(label).performScrollTo().performClick()
            waitFor { opened.size == n + 1 }
            assertEquals(screen, opened.last())
        }
    }

    @Test
    fun `log out clears the local data and goes back to login`() {
        signIn()
        // Seeds points for the member on the server, then fetches them so one record is cached
        // before logging out.
        server.backend.addPoints(member().id, 1, 1, 2, 1)
        io { pointHistory.updatePoints().requireData() }
        assertEquals(1, io { pointHistory.getPoints() }.size)
        var login = false
        show {
            // Only navigateLogin records; the other nine callbacks do nothing.
            SettingUi({}, {}, {}, {}, {}, {}, {}, {}, navigateLogin = { login = true }, navigateBack = {})
        }
        // Waiting for the member's email makes sure the user has loaded before Log out is tapped.
        text(MEMBER)
        text("Log out").performScrollTo().performClick()
        waitFor { login }
        // Log out must clear both the stored token and the cached points.
        assertEquals("", io { local.getUserToken() }.requireData())
        assertTrue(io { pointHistory.getPoints() }.isEmpty())
    }

    @Test
    fun `a profile edit is saved on the server`() {
        signIn()
        show { ProfileUi() }
        // A disabled Saved before any edit, which also means the profile has loaded.
        button("Saved", enabled = false)
        // Finds the name field by its current text.
        compose.onNode(hasSetTextAction() and hasText("Mia")).performTextReplacement("Mia Rose")
        // The birthday changes only through the date picker: its field takes no focus or typing.
        compose.onNode(hasText("1990", substring = true)).assertIsNotEnabled()
        button("Save").performScrollTo().performClick()
        // Waits for the server record first, then checks the screen and the local copy.
        waitFor { member().name == "Mia Rose" }
        text("Saved")
        assertEquals("Mia Rose", io { users.getUser() }.requireData().name)
    }

    @Test
    fun `change password checks the new password, then the server changes it`() {
        signIn()
        var closed = false
        show { ChangePasswordUi(navigateToResetPassword = {}, navigateBack = { closed = true }) }
        // Field 0 takes the current password, and fields 1 and 2 take the new one twice.
        type(0, "secret1")
        type(1, "secret2")
        type(2, "secret2")
        button("Save")
        // A four-character password disables Save, while the six-character one enabled it.
        type(1, "abcd")
        type(2, "abcd")
        button("Save", enabled = false)
        type(1, "secret2")
        // A repeat that differs shows the mismatch message and keeps Save disabled.
        type(2, "secret9")
        text("The passwords do not match")
        button("Save", enabled = false)
        type(2, "secret2")
        button("Save").performClick()
        waitFor { closed }
        // The backend's member record now holds the new password.
        assertEquals("secret2", member().password)
    }

    @Test
    fun `a password change the server refuses keeps the screen open`() {
        signIn()
        var closed = false
        show { ChangePasswordUi(navigateToResetPassword = {}, navigateBack = { closed = true }) }
        // A current password the server does not accept.
        type(0, "wrong1")
        type(1, "secret2")
        type(2, "secret2")
        button("Save").performClick()
        // Errors are read from the flow's replay cache, so one emitted before this subscription is
        // still seen.
        val errors = eventBus.subscribe() as SharedFlow<Any>
        waitFor { errors.replayCache.isNotEmpty() }
        val incorrect = Error.LocalError(R.string.unable_to_login_title, R.string.incorrect_details_description)
        // Exactly one error was emitted, the incorrect-details LocalError.
        assertEquals(listOf<Any>(incorrect), errors.replayCache)
        assertEquals(false, closed)
        // The screen stays open and the server password is unchanged.
        assertEquals("secret1", member().password)
    }

    @Test
    fun `history lists the stamps and the claimed rewards`() {
        signIn()
        val id = member().id
        server.backend.addPoints(id, 1, 1, 8, 1)
        // Seeds points and one claimed reward for offer 12 on the server, without interpreting the
        // arguments further.
        server.backend.claim(server.backend.reward(id, server.backend.offers.first { it["id"].toString() == "12" }), 1)
        // Fills every cache the history screen reads, with venues and schemes first.
        io {
            venues.updateVenues().requireData()
            schemes.updateLoyaltySchemes().requireData()
            offers.updateOffers().requireData()
            pointHistory.updatePoints().requireData()
            claimHistory.update().requireData()
        }
        show { HistoryUi() }
        text("This week")
        text("8 stamps")
        text("-4 stamp")
        text("Half-price cake")
        // Three rows carry the venue's name.
        assertEquals(3, compose.onAllNodesWithText("Harbour Coffee").fetchSemanticsNodes().size)
    }

    @Test
    fun `claim history asks only for newer claims and keeps the cached ones when a fetch fails`() {
        signIn()
        // Adds a claim straight to the backend's claim list at the server's current time and
        // returns that time.
        fun claim(offer: Int) = server.backend.now().also {
            server.backend.claims += obj("_user" to member().id, "offer_id" to offer, "venue_id" to 1, "scheme_id" to 1, "at" to it)
        }
        val first = claim(12)
        io { claimHistory.update().requireData() }
        val second = claim(11)
        // Empties the served-request record, so the next take holds only the second update's
        // requests.
        server.takeServed()
        io { claimHistory.update().requireData() }
        // The history request must carry the first claim's time, so only newer claims are asked
        // for.
        assertTrue(server.takeServed().single { "/v2/rewards/user/history" in it }.contains(first))
        // With the server offline, getClaims must answer from the cache.
        server.offline()
        // Both claims stay cached in order: the first from the first update, the second added by
        // the second.
        assertEquals(listOf(12 to first, 11 to second), io { claimHistory.getClaims() }.map { it.offerID to it.at })
    }

    @Test
    fun `orders list the user's online orders`() {
        val user = signIn()
        // Two units of one item; 3.2 times 2 gives the 6.4 subtotal and total below.
        val item = OnlineOrderingBasketItemEntity(1, 1, 111, "Flat white", 3.2, emptyList(), 2)
        val order = PreparePaymentParamEntity(
            delivery = 0.0, tip = 0.0, deliveryAddress = null, orderTime = 0L, discount = 0.0, distance = 0.0, items = listOf(item),
            orderNote = "", orderType = "PICKUP", promoCode = "", serviceCharge = 0.0, subTotal = 6.4, tax = 0.0, total = 6.4,
            totalItems = 2, userContactNumber = "+44 7700 900001", userEmail = MEMBER, userId = user.id, venueId = 1, orderId = 0, rewardId = 0,
        )
        io {
            // Prepares and then accepts the payment so the server holds an order, then loads
            // venues, schemes and the user's orders.
            val prepared = orderingRemote.preparePayment(order).requireData()
            orderingRemote.acceptPayment(AcceptPaymentParamEntity(prepared.customer, prepared.orderId)).requireData()
            venues.updateVenues().requireData()
            schemes.updateLoyaltySchemes().requireData()
            ordering.updateUserOrders(user.id).requireData()
        }
        show { OrdersUi() }
        text("Harbour Coffee")
        // The order's total, 6.4, must be shown.
        text("6.4")
    }

    @Test
    fun `notifications show their channels, and a shown message is marked read`() {
        signIn()
        io {
            schemes.updateLoyaltySchemes().requireData()
            messages.updateMessages().requireData()
        }
        show { NotificationUi(onBackClicked = {}) }
        text("Welcome to TalteNex: collect stamps at every visit.")
        // Showing a message enqueues unique work named with its number, so its work infos appear
        // once it is queued.
        waitFor { workManager.getWorkInfosForUniqueWork("ReadMessageWorker1").get().isNotEmpty() }
        // Embargo, the Harbour Coffee scheme and the Harbour Coffee venue (the member's announcement).
        assertEquals(3, compose.onAllNodesWithContentDescription("Loyalty scheme logo").fetchSemanticsNodes().size)
        // Index 1 is the second logo; tapping it shows the other channel's message, which queues
        // read work for message 2.
        compose.onAllNodesWithContentDescription("Loyalty scheme logo")[1].performClick()
        text("Double stamps at Harbour Coffee this weekend.")
        waitFor { workManager.getWorkInfosForUniqueWork("ReadMessageWorker2").get().isNotEmpty() }
    }

    @Test
    fun `the chosen language is stored and becomes the app's locale on the next start`() {
        show { LanguagesUi(onBackPressed = {}) }
        text("Polski").performClick()
        // Polls the stored language until it reads pl.
        waitFor { io { settings.getLanguage().first() } == "pl" }
        // Gets the locale helper through the Hilt entry point and builds a context from the stored
        // language.
        val localeHelper = EntryPoints.get(context, LocaleHelperEntryPoint::class.java).getLocaleHelperEntryPoint()
        val started = localeHelper.getLocaleContext(context)
        // The new context's first configured locale is Polish.
        assertEquals("pl", started.resources.configuration.locales[0].language)
    }

    @Test
    fun `feedback needs an email and a long enough text, then the logs and the feedback are sent`() {
        signIn()
        // Adds a local log so the feedback send can be seen to include it.
        io { logs.addLog(Log(tag = "Basket", body = "Basket opened")) }
        var closed = false
        show { FeedbackUi(navigateBack = { closed = true }) }
        // The email field starts filled with the member's address.
        text(MEMBER)
        type(1, "Stamps arrive quickly, thanks!")
        button("Send")
        // "Too short", nine characters, disables Send.
        type(1, "Too short")
        button("Send", enabled = false)
        type(1, "Stamps arrive quickly, thanks!")
        button("Send")
        // Clearing the email disables Send again.
        type(0, "")
        button("Send", enabled = false)
        type(0, "mia@taltenex.test")
        button("Send").performClick()
        text("Feedback sent")
        // The server got exactly one log upload, and it contains the added log body.
        assertTrue(server.backend.logs.single().contains("Basket opened"))
        // Body and email come back as JSON values, so their quotes are trimmed before comparing.
        assertEquals("Stamps arrive quickly, thanks!", server.backend.feedbacks.single()["body"].toString().trim('"'))
        assertEquals("mia@taltenex.test", server.backend.feedbacks.single()["email"].toString().trim('"'))
        // Dismissing the confirmation closes the screen.
        text("OK").performClick()
        waitFor { closed }
    }

    private companion object {
        /**
         * The member every signIn uses and the one member() finds in the backend.
         */
        const val MEMBER = "member@taltenex.test"
    }
}
