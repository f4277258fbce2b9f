package com.taltenex.select_address

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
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

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var ordering: OnlineOrderingRepository
    @Inject lateinit var preferences: OnlineOrderingPreferencesRepository
    @Inject lateinit var addresses: OnlineOrderingAddressRepository

    private lateinit var host: WorkerHost

    @Before
    fun setUp() {
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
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

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    private fun open(route: String) = compose.setContent {
        SheetHost(route) { addOnlineOrderingSelectAddressGraph(it, {}, {}) }
    }

    private fun selectedAddress() = io { preferences.getSelectedDeliveryAddressId().first() }

    @Test
    fun `confirming an address outside the venue's delivery radius is refused`() {
        io {
            ordering.updateVenueSettingsList().requireData()
            preferences.updateSelectedVenueId(1)
        }
        fun save(line: String, city: String, postcode: String) = io {
            addresses.insert(OnlineOrderingAddress(0, "Mia", "mia@taltenex.test", "7700900123", line, "", city, "United Kingdom", postcode, "", 0.0, 0.0))
                .requireData()
        }
        save("8 Deansgate", "Manchester", "M3 2BW")
        val near = save("12 Tooley Street", "London", "SE1 2TU")
        val none = selectedAddress()
        open(SelectAddressGraph.SelectLocation.createRoute(showSkipButton = false))

        compose.waitForText("8 Deansgate", substring = true)
        compose.onNode(hasText("Deansgate", substring = true) and hasClickAction()).performClick()
        compose.clickWhenEnabled("Confirm")
        compose.waitForText("Too far away")
        compose.onNodeWithText("OK").performClick()
        assertEquals(none, selectedAddress())

        compose.onNode(hasText("Tooley", substring = true) and hasClickAction()).performClick()
        compose.clickWhenEnabled("Confirm")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Select location").fetchSemanticsNodes().isEmpty() }
        assertEquals(near, selectedAddress())
    }
}
