/*
 * Checks the stamp popup that follows a paid online order. A helper pays for eight croissants
 * through the ordering repository and refreshes orders and points. It then hosts a plain receipt
 * screen next to the popup graph and navigates to the popup for that order. Two tests follow the
 * popup until it closes back onto the receipt: one for a member with no stamps, one whose first
 * new stamp completes an offer. The third maps a card state to UI directly, with no screen.
 */
package com.taltenex.stamp_popup

import androidx.compose.material.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.taltenex.core.extension.requireData
import com.taltenex.domain.params.online_ordering.AcceptPaymentParam
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import com.taltenex.domain.params.online_ordering.PreparePaymentParam
import com.taltenex.stamp_popup.domain.GetStampsAndRewardUseCase
import com.taltenex.stamp_popup.mapper.LoyaltySchemeMapper
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.mapper.LoyaltyCardMapper
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.LoyaltyScreenTest
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"], qualifiers = "w411dp-h1400dp")
class StampPopupTest : LoyaltyScreenTest() {

    /** Eight croissants (20.00) at Harbour Coffee, paid: one stamp per 10.00 spent. The receipt then opens the popup. */
    private fun payEightCroissantsAndOpenPopup(memberId: Int) {
        val orderId = io {
            val croissants = OnlineOrderingBasketItem(1, 1, 121, "Croissant", 2.5, 8, emptyList())
            // The subtotal and total of 20.0 are the basket line's 8 × 2.5, with no fee or address
            // for a pickup. The 20.0 at both places must change with the quantity or price above.
            val prepared = ordering.preparePayment(PreparePaymentParam(0, 0.0, null, 0.0, 0.0, listOf(croissants), "", "PICKUP", "", 0.0, 20.0,
                0.0, 20.0, 8, 0L, "", "", memberId, 1, 0, 0.0)).requireData()
            ordering.acceptPayment(AcceptPaymentParam(prepared.customer, prepared.orderId)).requireData()
            // Orders and point history are pulled after payment and before any content is set, so
            // both already include this order when the popup route opens.
            ordering.updateUserOrders().requireData()
            pointHistory.updatePoints().requireData()
            prepared.orderId
        }
        // The receipt opens the popup as the online ordering graph does.
        compose.setContent {
            EmbargoTheme(darkTheme = false) {
                val nav = rememberNavController()
                // The controller is kept in the inherited navController field for the navigate
                // call below and the route checks in the tests.
                navController = nav
                NavHost(navController = nav, startDestination = "receipt") {
                    composable("receipt") { Text("Receipt") }
                    addOnlineOrderingStampPopupGraph(nav)
                }
            }
        }
        compose.waitForIdle()
        // The popup is navigated to only after waitForIdle, once the NavHost has composed and set
        // its graph; a NavController with no graph cannot navigate.
        navigate(OnlineOrderingStampPopupNavigation.StampPopup.createRoute(orderId))
    }

    @Test
    fun `after a paid order the popup counts the order's stamps, shows the next offer, stamps them and closes`() {
        val member = member()
        payEightCroissantsAndOpenPopup(member.id)

        until("the popup") { shows("You've earned 2 stamps!") && shows("Half-price cake") && shows("Your reward is there") }
        // The stamping runs on delays: the test moves the clock itself.
        compose.mainClock.autoAdvance = false
        // The popup closes by returning to the receipt route, so the wait ends once that route is
        // current and its "Hooray!" text has gone.
        until("the popup to close once both stamps are placed") { route == "receipt" && !shows("Hooray!") }
    }

    @Test
    fun `when the order's first stamp reaches the next offer, the popup still places both stamps and closes`() {
        // Three stamps: the order's first stamp is the fourth, Half-price cake's.
        val member = member(stamps = mapOf(1 to 3))
        payEightCroissantsAndOpenPopup(member.id)

        until("the popup") { shows("Half-price cake") }
        compose.mainClock.autoAdvance = false
        until("the popup to close once both stamps are placed") { route == "receipt" && !shows("Hooray!") }
    }

    @Test
    fun `stamps that fill a card go on to the next card, which shows that card's offers`() {
        member()
        // The !! fails the test at once if scheme 1 is not in the repository.
        val (scheme, schemeOffers) = io { schemes.getScheme(1)!! to offers.getLoyaltyOffers(loyaltySchemeID = 1) }
        // Harbour Coffee fills a card at 8 stamps: 7 stamps and 2 more go on to the next card.
        val cards = LoyaltySchemeMapper(LoyaltyCardMapper()).mapToUi(
            GetStampsAndRewardUseCase.Response(GetStampsAndRewardUseCase.LoyaltyCard(scheme, schemeOffers, 0, 7), 2, null, 1)
        )
        // The next card holds circles 9 to 16: Free coffee comes back at 16, the one Half-price cake (4) does not.
        assertEquals(List(7) { null } + 11, cards[1].pointCircles.map { (it as? PointCircleType.NotInReward)?.offerId })
    }
}
