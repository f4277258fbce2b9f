/*
 * Drives MainActivity under Robolectric through a Compose rule, with AppHost outermost. That order
 * means the server and its property exist before the lazily created app starts, and cleanup runs
 * after the Compose rule is done. Each step waits through awaitThat, which polls while idling the
 * main looper and Compose. awaitRunning also moves the looper's clock 100 ms per round, so
 * animations and delayed work can finish. Device state such as NFC, Bluetooth, permissions and
 * location is set through shadows before launch, and the tests then follow the screens by text and
 * content description.
 */
package com.taltenex.embargo

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.taltenex.embargo.activity.ui.MainActivity
import com.taltenex.events.R as EventsR
import com.taltenex.events.error.Error
import com.taltenex.payment.PaymentHelper.PaymentStatus
import com.taltenex.settings.ui.languages.Language
import com.taltenex.settings.ui.languages.LanguagesIntent
import com.taltenex.settings.ui.languages.LanguagesViewModel
import com.taltenex.stubs.host.PaymentSheetStandIn
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app shell's jobs, from TalteNex and MainActivity as the program runs them (the launcher
 * activity under Robolectric, the backend replacement on loopback, the stand-ins of stubs/).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShellJobsTest {
    /**
     * Declaring these fields does not order them; the RuleChain below decides which runs first.
     */
    private val host = AppHost()
    private val compose = createEmptyComposeRule()

    /**
     * The host's before runs first and its after runs last, wrapping the Compose rule and each
     * test.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(compose)

    private fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    /**
     * onActivity runs the block on the main thread and returns afterwards, so current is always
     * set by the time it is returned.
     */
    private fun ActivityScenario<MainActivity>.activity(): MainActivity {
        lateinit var current: MainActivity
        onActivity { current = it }
        return current
    }

    /** Until [done] holds (network replies and the main thread's work included). */
    private fun awaitThat(failure: () -> String, done: () -> Boolean) {
        // The deadline is 20 seconds; check throws IllegalStateException with the failure text,
        // which is built only when the deadline passes.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until, failure)
            // Sleeping lets network threads reply. idle() runs queued main-thread tasks without
            // moving the clock, and waitForIdle lets Compose settle.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitForIdle()
        }
    }

    private fun await(matcher: SemanticsMatcher) =
        awaitThat({ "Not shown: ${matcher.description}; shown: ${texts()}" }) { shown(matcher) }

    private fun awaitGone(matcher: SemanticsMatcher) = awaitThat({ "Still shown: ${matcher.description}" }) { !shown(matcher) }

    /**
     * An empty substring matches any text or description, so this lists every node that shows
     * either one, for failure messages.
     */
    private fun texts() = compose.onAllNodes(hasText("", substring = true) or hasContentDescription("", substring = true))
        .fetchSemanticsNodes().map { it.config.toString() }

    private fun shown(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /**
     * It waits until the node is shown and taps the first match when several exist.
     */
    private fun click(matcher: SemanticsMatcher) {
        await(matcher)
        compose.onAllNodes(matcher).onFirst().performClick()
        compose.waitForIdle()
    }

    /**
     * The system prompt for the permissions last asked for answers: granted. It paused the
     * activity, which comes back to the front.
     */
    private fun grantRequested(scenario: ActivityScenario<MainActivity>, vararg permissions: String) {
        // The grant is made at the app level first, so permission checks after the callback see
        // it.
        shadowOf(host.app).grantPermissions(*permissions)
        val activity = scenario.activity()
        val request = shadowOf(activity).lastRequestedPermission
        // The callback is delivered on the main thread with every requested permission marked
        // granted.
        InstrumentationRegistry.getInstrumentation().runOnMainSync {
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        // Stepping through STARTED and then RESUMED replays the return to the front after the
        // system prompt.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
    }

    /** My cards asks for the location over its first visit's tutorial; the user allows it. */
    private fun allowLocation(scenario: ActivityScenario<MainActivity>) {
        await(hasText("Location permission"))
        click(hasText("Confirm"))
        grantRequested(scenario, Manifest.permission.ACCESS_FINE_LOCATION)
        awaitGone(hasText("Location permission"))
    }

    /**
     * The step ends only once the collect-stamp button is shown.
     */
    private fun tryAsGuest() {
        click(hasText("Start"))
        click(hasText("Try as a guest"))
        await(FAB)
    }

    @Test
    fun `a cold start goes to onboarding when signed out and home once a user is signed in`() {
        launch().use {
            await(hasText("Start"))
            tryAsGuest()
            // After the guest sign-in, the server holds 3 users.
            assertEquals(3, host.server.backend.users.size)
        }
        // The second launch runs in the same app, so the stored sign-in takes it straight to home.
        launch().use {
            await(FAB)
            await(hasText("Saved cards"))
            assertTrue(!shown(hasText("Start")))
        }
    }

    /** Until [done] holds, the app's clock running (the sheets' animations, WorkManager's delays). */
    private fun awaitRunning(failure: () -> String = { "Timed out; shown: ${texts()}" }, done: () -> Boolean) = awaitThat(failure) {
        // Each round moves the main looper's clock 100 ms before testing the condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun awaitServed(line: String) {
        val served = mutableListOf<String>()
        // Each round drains what the server has served since the last call into served, so a line
        // served in an earlier round still counts.
        awaitRunning({ "Not served: $line; served: $served" }) { served += host.server.takeServed(); line in served }
    }

    @Test
    // A phone's screen, where the onboarding's Log in shows; WorkManager on the app's clock (its delays pass as it runs).
    @Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["androidx.work"])
    fun `after the member's sign-in my cards shows the oldest unread ordering popup, which is marked read once answered`() {
        launch().use {
            click(hasText("Start"))
            click(hasText("Log in"))
            // The wait is for the sheet's password field to show before anything is typed.
            awaitRunning { shown(hasSetTextAction() and hasText("Password", substring = true)) }
            compose.onNode(hasSetTextAction() and hasText("Email", substring = true)).performTextInput("member@taltenex.test")
            // The field shows the view model's state: let the email come back before focus moves on.
            awaitRunning { shown(hasText("member@taltenex.test")) }
            compose.onNode(hasSetTextAction() and hasText("Password", substring = true)).performTextInput("secret1")
            // The sheet's Log in, over the onboarding's, takes taps once both fields are filled.
            val logIn = hasText("Log in") and hasClickAction() and isEnabled()
            // Two enabled Log in nodes must show, the onboarding's and the sheet's; onLast taps
            // the later one.
            awaitRunning { compose.onAllNodes(logIn).fetchSemanticsNodes().size == 2 }
            compose.onAllNodes(logIn).onLast().performClick()
            awaitRunning { shown(hasText("Now delivering")) }
            click(hasText("Order now"))
            awaitRunning { shown(hasText("Pick up available", substring = true)) && !shown(hasText("Now delivering")) }
            // Answering the popup makes the app post the status update for message 31.
            awaitServed("""POST /v2/messages/update {"message_id":31,"status":1} -> 200""")
        }
        // The next arrival at my cards shows the next unread one, the venue tutorial.
        launch().use {
            awaitRunning { shown(hasText("Pick a venue")) }
            assertTrue(!shown(hasText("Now delivering")))
            click(hasText("Later"))
            awaitRunning { !shown(hasText("Pick a venue")) }
            awaitServed("""POST /v2/messages/update {"message_id":32,"status":1} -> 200""")
        }
    }

    @Test
    fun `the bottom bar opens home, my cards, venues and ordering`() {
        launch().use { scenario ->
            tryAsGuest()
            allowLocation(scenario)
            // The first visit's my cards tutorial shows the bar, disabled, until it is closed.
            click(hasContentDescription("Close"))
            // isEnabled keeps the click waiting until the bar is usable after the tutorial closes.
            click(hasText("Venues") and isEnabled())
            await(hasText("Search venues"))
            click(hasText("Order"))
            await(hasText("Search for a venue"))
            click(hasText("Home"))
            await(hasText("Refer a friend"))
            click(hasText("My cards"))
            await(hasText("Saved cards"))
        }
    }

    @Test
    fun `errors on the event bus and a required update show their dialogs`() {
        launch().use { scenario ->
            click(hasText("Start"))
            await(hasText("Try as a guest"))
            scenario.onActivity {
                // An API error with a title resource and a message sent on the activity's bus
                // should show as a dialog.
                it.eventBus.send(Error.ApiError(EventsR.string.unable_to_login_title, "The server says no"))
            }
            await(hasText("The server says no"))
            click(hasText("OK"))
            assertTrue(!shown(hasText("The server says no")))
            // The dialog closes onto the screen that opened it.
            assertTrue(shown(hasText("Try as a guest")))
        }
        // Raising the server's minimum version makes the next launch show the update dialog.
        host.server.backend.minAndroidVersion = 7_225
        launch().use { scenario ->
            await(hasText("Update required"))
            scenario.onActivity {
                it.eventBus.send(Error.LocalError(EventsR.string.default_title, EventsR.string.network_error_description))
            }
            await(hasText("We couldn't reach the server. Check your connection and try again."))
            // The error dialog shows while the update dialog stays.
            assertTrue(shown(hasText("Update required")))
        }
    }

    @Test
    fun `the collect-stamp button checks NFC, Bluetooth permission, Bluetooth and location in turn, then collects`() {
        val app = host.app
        // NFC is present but off, Bluetooth is off, Bluetooth permissions are removed and location
        // is off, so each press of the button stops at the next check.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val nfc = NfcAdapter.getDefaultAdapter(app)
        shadowOf(nfc).setEnabled(false)
        val bluetooth = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(bluetooth).setEnabled(false)
        // Robolectric's package manager counts every permission the manifest asks for as granted to
        // the app, until the app no longer asks for it.
        val packageInfo = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        // The full list is kept so it can be restored before Confirm, letting the permission
        // request ask for the Bluetooth permissions again.
        val requested = packageInfo.requestedPermissions!!
        packageInfo.requestedPermissions = requested.filterNot { it in BLUETOOTH_PERMISSIONS }.toTypedArray()
        val location = app.getSystemService(LocationManager::class.java)
        shadowOf(location).setLocationEnabled(false)
        launch().use { scenario ->
            tryAsGuest()
            allowLocation(scenario)
            val activity = scenario.activity()

            click(FAB)
            await(hasText("NFC is off"))
            click(hasText("OK"))
            // OK on the NFC dialog opens the system NFC settings.
            assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(activity).nextStartedActivity.action)

            shadowOf(nfc).setEnabled(true)
            click(FAB)
            await(hasText("Bluetooth permission"))
            packageInfo.requestedPermissions = requested
            click(hasText("Confirm"))
            grantRequested(scenario, *BLUETOOTH_PERMISSIONS)
            awaitGone(hasText("Bluetooth permission"))

            click(FAB)
            // With the permission granted but Bluetooth off, the button asks the system to enable
            // Bluetooth.
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(activity).nextStartedActivityForResult.intent.action)

            shadowOf(bluetooth).setEnabled(true)
            click(FAB)
            click(hasText("Turn on"))
            // Answering Turn on closes the location dialog.
            assertTrue(!shown(hasText("Location is off")))

            shadowOf(location).setLocationEnabled(true)
            click(FAB)
            // Collecting: once the search takes tags (foreground dispatch to the activity), a tag
            // read is delivered to the running activity and collected.
            awaitThat({ "NFC foreground dispatch never enabled" }) { shadowOf(nfc).enabledActivity != null }
            // The new intent is delivered on the main thread, as the system would deliver it to a
            // running activity.
            InstrumentationRegistry.getInstrumentation().runOnMainSync {
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(scenario.activity(), tag("BEACON-0001"))
            }
            await(hasText("Stamp collected!"))
        }
    }

    @Test
    fun `an intent delivered to the running activity goes on the event bus`() {
        launch().use { scenario ->
            await(hasText("Start"))
            // The intent carries one NDEF text record, built by tag.
            val intent = tag("NFC-0001")
            InstrumentationRegistry.getInstrumentation().runOnMainSync {
                InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(scenario.activity(), intent)
            }
            val event = runBlocking { scenario.activity().eventBus.subscribe().first() }
            // The bus event is the delivered intent itself, with its action and text intact.
            assertEquals(NfcAdapter.ACTION_NDEF_DISCOVERED, (event as Intent).action)
            assertEquals("NFC-0001", ndefText(event))
        }
    }

    @Test
    fun `a payment started by a screen reaches the payment sheet and its outcome comes back`() {
        launch().use { scenario ->
            await(hasText("Start"))
            val payments = scenario.activity().paymentHelper
            fun pay(orderId: Int): List<PaymentStatus> = runBlocking {
                // UNDISPATCHED starts collecting on this thread before the payment starts, so no
                // status is missed. Each payment is expected to emit two statuses, the last being
                // its outcome.
                val seen = async(Dispatchers.IO, CoroutineStart.UNDISPATCHED) { payments.paymentStatusFlow.take(2).toList() }
                payments.startPayment(orderId, "cus_3", "ek_1", "pi_${orderId}_secret_x", "pk_test")
                // The main looper is idled until both statuses have arrived, so the sheet can be
                // shown and answered.
                while (!seen.isCompleted) {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                seen.await()
            }
            // AppHost resets the sheet's answer to Canceled, so the first payment ends Cancelled;
            // the completed one carries the customer and order id.
            assertEquals(PaymentStatus.Cancelled, pay(41).last())
            PaymentSheetStandIn.answer = { PaymentSheetResult.Completed }
            assertEquals(PaymentStatus.Successful("cus_3", 42), pay(42).last())
            // The sheet records each client secret it was given, in order.
            assertEquals(listOf("pi_41_secret_x", "pi_42_secret_x"), PaymentSheetStandIn.presented)
        }
    }

    @Test
    fun `the stored language is the activity's locale, at once and at the next start`() {
        // The default locale is restored between launches and in finally, so the second launch's
        // German can only come from the stored setting.
        val before = Locale.getDefault()
        try {
            launch().use { scenario ->
                await(hasText("Start"))
                scenario.onActivity {
                    ViewModelProvider(it)[LanguagesViewModel::class.java].dispatchIntent(LanguagesIntent.LanguagesClicked(Language.GERMAN))
                }
                val until = System.currentTimeMillis() + 20_000
                // The wait ends once the recreated activity's resources report German.
                while (scenario.activity().resources.configuration.locales[0].language != "de") {
                    check(System.currentTimeMillis() < until) { "The activity was not recreated in German" }
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idle()
                }
                await(hasText("Los geht's"))
            }
            Locale.setDefault(before)
            launch().use { scenario ->
                await(hasText("Los geht's"))
                assertEquals("de", scenario.activity().resources.configuration.locales[0].language)
            }
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun `the device location is taken once when the activity comes to the front`() {
        // The permission is granted before launch so the activity can request location updates
        // when it comes to the front.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(host.app.getSystemService(LocationManager::class.java))
        launch().use {
            await(hasText("Start"))
            assertTrue(locations.locationUpdateListeners.isNotEmpty())
            locations.simulateLocation(android.location.Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 51.5072
                longitude = -0.1276
            })
            // Idling delivers the simulated fix to the listeners.
            shadowOf(Looper.getMainLooper()).idle()
            // Stored, then the updates stop.
            assertTrue(locations.locationUpdateListeners.isEmpty())
        }
    }

    /**
     * NDEF text payloads start with a status byte and then the language code; skipping 3 bytes
     * drops the status byte and the two-byte "en".
     */
    private fun ndefText(intent: Intent) = (intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)!![0] as NdefMessage)
        .records[0].payload.let { String(it, 3, it.size - 3) }

    /**
     * Builds an NDEF_DISCOVERED intent holding a single English text record.
     */
    private fun tag(text: String) = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
        .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf(NdefMessage(NdefRecord.createTextRecord("en", text))))

    private companion object {
        // The collect-stamp button, found by its content description.
        val FAB = hasContentDescription("Collect a stamp")
        val BLUETOOTH_PERMISSIONS = arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    }
}
