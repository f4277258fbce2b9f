package com.taltenex.tipping

import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.payment.PaymentHelper
import com.taltenex.select_address.SheetHost
import com.taltenex.select_address.clickWhenEnabled
import com.taltenex.select_address.idleUntil
import com.taltenex.select_address.waitForText
import com.taltenex.tasks.WorkerHost
import com.taltenex.tipping.ui.navigation.TippingNavigationGraph
import com.taltenex.tipping.ui.navigation.TippingType
import com.taltenex.tipping.ui.navigation.addTippingGraph
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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

/** The tip sheet as its graph joins it, for the signed-in member at venue 1 (backend replacement). */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, qualifiers = "w411dp-h891dp")
class TippingJobsTest {

    private val hilt = HiltAndroidRule(this)
    private val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var venues: VenueRepository
    @Inject lateinit var tipping: TippingRepository
    @Inject lateinit var paymentHelper: PaymentHelper

    private lateinit var host: WorkerHost

    @Before
    fun setUp() {
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
        runBlocking(Dispatchers.IO) {
            users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData()
            venues.updateVenues().requireData()
            tipping.update().requireData()
        }
    }

    @After
    fun tearDown() {
        host.close()
        business.close()
        local.close()
    }

    private fun open(type: TippingType) = compose.setContent {
        SheetHost(TippingNavigationGraph.AddTipPage.createRoute(1, type)) { addTippingGraph(it) {} }
    }

    @Test
    fun `an order tip is stored for the basket`() {
        open(TippingType.ORDER)
        compose.waitForText("Tip the team")
        // The three amounts share one row, which keeps Add tip on a phone's screen
        assertEquals(1, listOf("10%", "15%", "20%").map { compose.onNodeWithText(it).getUnclippedBoundsInRoot().top }.distinct().size)
        // Order tips at venue 1 are percentages
        compose.clickWhenEnabled("15%")
        compose.clickWhenEnabled("Add tip")
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Tip the team").fetchSemanticsNodes().isEmpty() }

        assertEquals(15.0 to false, runBlocking { tipping.getSelectedTippingAmount().first() })
    }

    @Test
    fun `a scheme tip gets a payment intent and is handed to the payment sheet`() = runBlocking {
        val handOff = async(Dispatchers.IO) { paymentHelper.paymentStatusFlow.first() }
        open(TippingType.SCHEME)
        compose.waitForText("Thank the baristas")
        compose.clickWhenEnabled("£2")
        compose.clickWhenEnabled("Pay tip")
        fun tips() = host.server.backend.payments.filter { it["paymentIntent"].toString().endsWith("_tip\"") } // not the seed's past order
        compose.idleUntil { tips().isNotEmpty() }

        val start = withTimeout(10_000) { handOff.await() } as PaymentHelper.PaymentStatus.Start
        val intent = tips().single()
        assertEquals(intent["paymentIntent"].toString().trim('"'), start.intentSecret)
        assertTrue(start.customer.startsWith("cus_"))
        assertEquals("2.0", intent["amount"].toString())
        // The billing stand-in leaves it unpaid: no thanks, the sheet stays
        compose.onNodeWithText("Thank you!").assertDoesNotExist()

        paymentHelper.successPayment()
        compose.waitForText("Thank you!")
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Thank the baristas").fetchSemanticsNodes().isEmpty() }
    }
}
