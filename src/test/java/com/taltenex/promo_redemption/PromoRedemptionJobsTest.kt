/*
 * Tests the promo code graph hosted in a sheet, after setup signs in and caches venues, schemes
 * and offers. Codes are typed into the single text field and submitted. Outcomes are checked in
 * three places: the screen text, the backend's recorded code uses and rewards, and the event bus
 * replay cache, where errors are published. schemePage records the scheme the graph asks to open,
 * so null means no scheme page was requested.
 */
package com.taltenex.promo_redemption

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.domain.model.ClaimPromotionResponse
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.repository.PromotionRepository
import com.taltenex.events.R
import com.taltenex.events.error.Error
import com.taltenex.events.error.EventBus
import com.taltenex.promo_redemption.ui.navigation.PromoCodeNavGraph
import com.taltenex.promo_redemption.ui.navigation.addPromoNavGraph
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.select_address.SheetHost
import com.taltenex.select_address.clickWhenEnabled
import com.taltenex.select_address.idleUntil
import com.taltenex.select_address.waitForText
import com.taltenex.stubs.backend.i
import com.taltenex.tasks.WorkerHost
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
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

/** The promo code screens as their graph joins them, for the signed-in member (backend replacement). */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, qualifiers = "w411dp-h891dp")
class PromoRedemptionJobsTest {

    private val hilt = HiltAndroidRule(this)
    private val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var offers: OfferRepository
    @Inject lateinit var promotions: PromotionRepository
    @Inject lateinit var eventBus: EventBus

    private lateinit var host: WorkerHost
    /**
     * Set by the graph's last callback to the scheme it asks to open; null until then.
     */
    private var schemePage: Int? = null

    @Before
    fun setUp() {
        // WorkManager starts before injection, and injection precedes the repository refreshes
        // that fill the caches.
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
        runBlocking(Dispatchers.IO) {
            users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData()
            venues.updateVenues().requireData()
            schemes.updateLoyaltySchemes().requireData()
            offers.updateOffers().requireData()
        }
    }

    @After
    fun tearDown() {
        host.close()
        business.close()
        local.close()
    }

    /**
     * Hosts the graph in a sheet at route; only the scheme callback is recorded, the other two do
     * nothing.
     */
    private fun open(route: String) = compose.setContent {
        SheetHost(route) { addPromoNavGraph(it, {}, {}) { scheme -> schemePage = scheme } }
    }

    /**
     * Waits for Submit and types code into the one text field, which onNode requires to be unique.
     * It taps Submit through clickWhenEnabled, then idles so the submission's effects settle
     * before the caller checks them.
     */
    private fun submit(code: String) {
        compose.waitForText("Submit")
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.clickWhenEnabled("Submit")
        compose.waitForIdle()
    }

    /**
     * Takes the newest event from the bus replay cache and casts it to a local error. The cast
     * throws if the newest event is of another kind, and null means nothing has been published
     * yet.
     */
    private fun lastError(): Error.LocalError? =
        (eventBus.subscribe() as SharedFlow<Any>).replayCache.lastOrNull()?.let { it as Error.LocalError }

    @Test
    fun `a code for several venues is claimed at the picked one, then its scheme opens`() {
        open(PromoCodeNavGraph.AddPromoCode.createRoute(PromoPageType.PROMO))
        // This code covers more than one venue, so the screen offers a choice instead of redeeming
        // at once.
        submit("WELCOME")
        compose.waitForText("Welcome drink")
        compose.onNodeWithText("Welcome drink").performClick()
        // Submitting again with an offer picked claims it at that venue; waiting for a recorded
        // code use confirms the claim reached the backend.
        compose.clickWhenEnabled("Submit")
        compose.idleUntil { host.server.backend.codeUses.isNotEmpty() }

        compose.waitForText("Code redeemed")
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        assertEquals(1, schemePage)
        assertEquals(listOf("WELCOME"), host.server.backend.codeUses.map { it.first })
        // The reward whose offer has id 13 must hold a bonus of 1 after the claim.
        assertEquals(1, host.server.backend.rewards.single { it.offer.i("id") == 13 }.bonus)
    }

    @Test
    fun `a code's venue whose scheme is not cached is left out of the offers to pick`() {
        // With scheme 2 gone from the cache, only venue 1's offer 13 remains in the result.
        business.openHelper.writableDatabase.execSQL("DELETE FROM CachedLoyaltyScheme WHERE id = 2")
        val offered = runBlocking(Dispatchers.IO) { promotions.applyPromoCode("WELCOME", -1).requireData() }
        // The cast fails the test unless the result is the SelectOffer case.
        assertEquals(listOf(1 to 13), (offered as ClaimPromotionResponse.SelectOffer).items.map { it.venueId to it.offerId })
    }

    @Test
    fun `an unknown code and a used code show their errors`() {
        // Redeeming this code once through the repository makes the later on-screen attempt a
        // second use.
        runBlocking(Dispatchers.IO) { promotions.applyPromoCode("STAMPS3", -1).requireData() }
        open(PromoCodeNavGraph.AddPromoCode.createRoute(PromoPageType.PROMO))

        submit("NOPE1")
        // The error reaches the bus asynchronously, so the test waits for one before comparing its
        // description resource.
        compose.idleUntil { lastError() != null }
        assertEquals(R.string.unable_to_apply_code_invalid_description, lastError()?.description)

        // Clears the first code so the next one is not appended to it.
        compose.onNode(hasSetTextAction()).performTextClearance()
        submit("STAMPS3")
        // Waits for the already-used description in particular, because the replay cache may still
        // hold the earlier invalid-code error.
        compose.idleUntil { lastError()?.description == R.string.unable_to_apply_code_already_used_description }
        // Neither failed code asks for a scheme page.
        assertEquals(null, schemePage)
    }

    @Test
    fun `the redemption success route shows the success and closes`() {
        // Opens the success route directly with the OFFER page type, without any code entry.
        open(PromoCodeNavGraph.RedemptionSuccess.createRoute(PromoPageType.OFFER))
        compose.waitForText("Code redeemed")
        compose.onNodeWithText("OK").performClick()
        compose.waitForIdle()
        // OK must close the success screen, removing its text from the tree.
        compose.onNodeWithText("Code redeemed").assertDoesNotExist()
    }
}
