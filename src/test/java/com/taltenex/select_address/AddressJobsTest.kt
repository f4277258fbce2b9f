/*
 * Drives the select-address navigation graph end to end under Robolectric and the Compose test
 * rule, then checks what reached the remote client and the stored preferences. setUp starts a
 * WorkerHost, injects Hilt and, on the IO dispatcher, signs the member in and refreshes venues and
 * loyalty schemes, so every test starts signed in with venue data. tearDown closes the host and
 * then both databases. Each test opens one route through SheetHost and drives it with the shared
 * wait-and-click helpers. It then reads results back through io, which blocks the test thread
 * until the repository call returns. The private helpers wait for the screen after every input
 * because form state reaches the screen asynchronously.
 */
package com.taltenex.select_address

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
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
 * The delivery address screens as their graph joins them, for the signed-in member: addresses are
 * kept by the backend replacement, searched in the Places stand-in and geocoded by the Geocoder
 * stand-in (both answer from seed.json's "places").
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, qualifiers = "w411dp-h891dp")
class AddressJobsTest {

    private val hilt = HiltAndroidRule(this)
    private val compose = createAndroidComposeRule<HiltTestActivity>()

    /**
     * Hilt is the outer rule, so its test component is ready before the compose rule launches
     * HiltTestActivity, which needs injection.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    /**
     * Injected only so tearDown can close it after each test, like the local database below.
     */
    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var ordering: OnlineOrderingRepository
    @Inject lateinit var preferences: OnlineOrderingPreferencesRepository
    @Inject lateinit var addresses: OnlineOrderingAddressRepository
    /**
     * The online-ordering client, read directly by the first test to see which address the screens
     * saved on the server.
     */
    @Inject lateinit var remote: OnlineOrderingRemote

    /**
     * Created and started in setUp before injection, and closed in tearDown before the databases.
     */
    private lateinit var host: WorkerHost

    @Before
    fun setUp() {
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
        // requireData unwraps each result, but the values are unused: only the sign-in and the two
        // refreshes matter, in this order.
        io {
            users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData()
            venues.updateVenues().requireData()
            schemes.updateLoyaltySchemes().requireData()
        }
    }

    @After
    fun tearDown() {
        host.close()
        business.close()
        local.close()
    }

    /**
     * Runs a suspend block to completion on Dispatchers.IO and blocks the calling test thread
     * until it returns, so repository results can be asserted directly.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * SheetHost navigates from its empty start screen to route; the graph gets the
     * NavHostController as it, plus two empty lambdas.
     */
    private fun open(route: String) = compose.setContent {
        SheetHost(route) { addOnlineOrderingSelectAddressGraph(it, {}, {}) }
    }

    /**
     * Indexes text-input nodes across the whole screen, so an index names a different field when
     * fields appear or leave.
     */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    /**
     * Takes only the first value the flow emits, which is the selected delivery address id at the
     * moment of the call.
     */
    private fun selectedAddress() = io { preferences.getSelectedDeliveryAddressId().first() }

    /** Types into each field, letting the screen show one entry before the next (each form change carries the whole form). */
    private fun type(vararg entries: Pair<Int, String>) = entries.forEach { (i, text) ->
        field(i).performTextInput(text)
        // waitForText matches whole text, so this returns only once some node reads exactly what
        // was typed, e.g. "Blue door".
        compose.waitForText(text)
    }

    /** Picks the country: Continue checks the form the screen shows, so wait until its menu has closed on the country. */
    private fun chooseUnitedKingdom() {
        compose.clickWhenEnabled("Country")
        compose.clickWhenEnabled("United Kingdom")
        // Both conditions are needed: no popup is left, and a node still reads United Kingdom,
        // which after the menu closes can only be the field showing the choice.
        compose.waitUntil(30_000) { compose.onAllNodes(isPopup()).fetchSemanticsNodes().isEmpty() && compose.onAllNodesWithText("United Kingdom").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Waits for the instructions screen as it takes input: the form's fields have left with the transition
     * and the address has arrived (Continue enables), which would otherwise replace a note typed before it.
     */
    private fun awaitInstructions() {
        compose.waitForText("Delivery instructions")
        // The counts are exact: a second text field means the form is still leaving, and a
        // disabled Continue means the address has not arrived.
        compose.waitUntil(30_000) {
            compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 1 &&
                compose.onAllNodes(hasText("Continue") and isEnabled()).fetchSemanticsNodes().size == 1
        }
    }

    /** Taps the saved address row showing [text] and waits until it shows chosen: Confirm confirms the chosen one. */
    private fun choose(text: String) {
        // A substring match lets a street fragment pick the whole row, and hasClickAction keeps it
        // to the tappable row.
        compose.onNode(hasText(text, substring = true) and hasClickAction()).performClick()
        // Polls up to 30 s for that same row to report itself selected.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true) and hasClickAction() and isSelected()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun `a searched address completed in the form and pinned is saved on the server and selected`() {
        // Opens the graph at its own route, on the screen that offers New address.
        open(SelectAddressGraph.route)
        compose.clickWhenEnabled("New address")
        compose.waitForText("Search for your address")
        // A partial query; the result is then picked by its full label.
        field(0).performTextInput("tooley")
        // The search runs once typing pauses (a 500 ms debounce on the main looper's clock)
        repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        compose.clickWhenEnabled("12, Tooley Street, London, SE1 2TU")

        // The form comes filled from the place; name, phone and email are the user's
        compose.waitForText("SE1 2TU")
        // Fields 0 to 2 are left for the user after the place fills the rest.
        type(0 to "Mia", 1 to "7700900123", 2 to "mia@taltenex.test")
        compose.clickWhenEnabled("Continue")

        awaitInstructions()
        // Index 0 is the only text field left on the instructions screen.
        type(0 to "Blue door")
        compose.clickWhenEnabled("Continue")
        // Reaching Select location marks the save as done, so the server can be read next.
        compose.waitForText("Select location")

        // single fails unless the server holds exactly one address.
        val saved = io { remote.getAddresses().requireData() }.single()
        // Compares name, first line, city, postcode, country, note and email in that order.
        assertEquals(listOf("Mia", "12, Tooley Street", "London", "SE1 2TU", "United Kingdom", "Blue door", "mia@taltenex.test"),
            with(saved) { listOf(name, addressLineOne, city, postcode, country, addressNote, email) })
        // The latitude is a Double, so it is compared within 1e-6.
        assertEquals(51.5046, saved.latitude, 1e-6)
        // The saved address is also the one selected in preferences.
        assertEquals(saved.id, selectedAddress())
    }

    @Test
    fun `the address form requires email, phone, street, city, country and postcode`() {
        // Opens the form directly, without the current-location option.
        open(SelectAddressGraph.NewAddress.createRoute(showCurrentLocation = false))
        // Continue on an empty form must bring up all six messages.
        compose.clickWhenEnabled("Continue")
        listOf(
            "Please enter a valid email", "Please enter a phone number", "Please enter a street", "Please enter a city",
            "Please choose a country", "Please enter a postcode",
        ).forEach { compose.waitForText(it) }

        // Only the email is filled, and with text that is not an address, so its message must
        // stay.
        field(2).performTextInput("not-an-email")
        compose.clickWhenEnabled("Continue")
        compose.waitForText("Please enter a valid email")

        // Fields 0 and 4 stay empty, yet the form continues at the end, so neither is required.
        type(1 to "7700900123", 3 to "3 Borough High Street", 5 to "London", 6 to "SE1 9QQ")
        // Replacement rather than input, so the invalid text is not kept in front of the new
        // address.
        field(2).performTextReplacement("mia@x.test")
        compose.waitForText("mia@x.test")
        chooseUnitedKingdom()
        compose.clickWhenEnabled("Continue")
        // Reaching the instructions screen shows the form passed every check.
        compose.waitForText("Delivery instructions")
    }

    @Test
    fun `an address the server refuses shows the server's messages`() {
        open(SelectAddressGraph.NewAddress.createRoute(showCurrentLocation = false))
        // A street of a space passes the form's own check; the server asks for a street.
        field(3).performTextInput(" ")
        // A lone space shows no visible label, so the wait reads the field's EditableText until it
        // equals that space.
        compose.waitUntil(5_000) { field(3).fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text == " " }
        // Field 3 already holds the space; every other field goes through type.
        type(0 to "Mia", 1 to "7700900123", 2 to "mia@x.test", 5 to "London", 6 to "SE1 9QQ")
        chooseUnitedKingdom()
        compose.clickWhenEnabled("Continue")
        awaitInstructions()
        // Continue on the instructions screen sends the address, and the refusal shows as the two
        // texts below.
        compose.clickWhenEnabled("Continue")
        compose.waitForText("Invalid address")
        compose.waitForText("Please enter the street")
    }

    @Test
    fun `confirming an address outside the venue's delivery radius is refused`() {
        // Loads venue settings and selects venue 1, the venue the delivery radius is checked
        // against.
        io {
            ordering.updateVenueSettingsList().requireData()
            preferences.updateSelectedVenueId(1)
        }
        // Inserts an address locally with id 0 and returns what insert gives back, which is later
        // compared with the selected id.
        fun save(line: String, city: String, postcode: String) = io {
            addresses.insert(OnlineOrderingAddress(0, "Mia", "mia@taltenex.test", "7700900123", line, "", city, "United Kingdom", postcode, "", 0.0, 0.0))
                .requireData()
        }
        save("8 Deansgate", "Manchester", "M3 2BW")
        val near = save("12 Tooley Street", "London", "SE1 2TU")
        // The selection before any confirmation, kept so a refusal can be shown to leave it
        // unchanged.
        val none = selectedAddress()
        open(SelectAddressGraph.SelectLocation.createRoute(showSkipButton = false))

        // Waits for the saved list to load before any row is tapped.
        compose.waitForText("8 Deansgate", substring = true)
        choose("Deansgate")
        compose.clickWhenEnabled("Confirm")
        compose.waitForText("Too far away")
        compose.onNodeWithText("OK").performClick()
        // Waits up to 60 s for the dialog to go before the next row is tapped.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Too far away").fetchSemanticsNodes().isEmpty() }
        // A refused confirmation leaves the selection as it was.
        assertEquals(none, selectedAddress())

        choose("Tooley")
        compose.clickWhenEnabled("Confirm")
        // The location screen leaving marks the confirmation as accepted.
        compose.waitUntil(60_000) { compose.onAllNodesWithText("Select location").fetchSemanticsNodes().isEmpty() }
        assertEquals(near, selectedAddress())
    }
}
