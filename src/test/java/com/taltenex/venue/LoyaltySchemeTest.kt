/*
 * Drives the loyalty scheme page end to end on the shared host. A signed-in member with three
 * stamps on scheme 1 opens the page, and the test reads the page's ViewModel state for the stamp
 * cards. It then toggles the favourite through the card's button, picks delivery and pickup, and
 * opens an offer. Each effect is checked where it lands: the scheme repository for the favourite
 * flag, the recorded online-ordering callbacks and stored order type, and the back stack for the
 * offer.
 */
package com.taltenex.venue

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import com.taltenex.core.enums.OrderType
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.venue.ui.VenueGraph
import com.taltenex.venue.ui.loyalty_scheme.LoyaltySchemeViewModel
import com.taltenex.venue.ui.loyalty_scheme.offer_graph.OfferGraph
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"], qualifiers = "w411dp-h1400dp")
class LoyaltySchemeTest : LoyaltyScreenTest() {

    /**
     * Read after each ordering button to see which order type it stored.
     */
    @Inject lateinit var orderingPreferences: OnlineOrderingPreferencesRepository

    /**
     * Works only while the scheme page is on top, because viewModel reads the top back stack
     * entry; cards that aren't Filled are dropped.
     */
    private fun cards() = viewModel<LoyaltySchemeViewModel>().state.loyaltyCards.filterIsInstance<LoyaltyCardModel.Filled>()

    /**
     * Reads scheme 1 from the repository on the IO dispatcher; the !! fails the test if the scheme
     * isn't stored.
     */
    private fun isFavourite() = io { schemes.getScheme(1)!!.isFavourite }

    @Test
    fun `scheme page shows the stamp cards and offers, keeps a favourite and hands orders to online ordering`() {
        member(stamps = mapOf(1 to 3))
        showApp()
        navigate(VenueGraph.LoyaltyScheme.createRoute(1))
        until("the scheme's venues and offers") {
            shows("Collect 8 stamps for a free coffee") && shows("2 sites") && shows("Harbour Coffee Riverside") &&
                compose.onAllNodesWithText("Free coffee").fetchSemanticsNodes().size == 2
        }
        // The current card (3 of 8 stamps ticked) and the next, empty one.
        until("the stamp cards") { cards().size == 2 }
        // Three of the first card's eight circles are ticked and none of the second card's; each
        // card has eight circles.
        assertEquals(listOf(3, 0), cards().map { card -> card.pointCircles.count { it == PointCircleType.Tick } })
        assertEquals(listOf(8, 8), cards().map { it.pointCircles.size })

        // The first "Add card" node is the current card's; a second click undoes the first.
        compose.onAllNodesWithContentDescription("Add card").onFirst().performClick()
        until("the scheme among the favourites") { isFavourite() && cards().first().topAction == LoyaltyCardModel.TopAction.ADDED }
        compose.onAllNodesWithContentDescription("Add card").onFirst().performClick()
        until("the scheme out of the favourites") { !isFavourite() && cards().first().topAction == LoyaltyCardModel.TopAction.ADD }

        compose.onAllNodesWithText("Delivery").onFirst().performClick()
        // Each ordering button passes 1 to the online-ordering callback, so the list grows by one
        // per tap.
        until("delivery handed to online ordering") { orderOnline == listOf(1) }
        assertEquals(OrderType.DELIVERY, io { orderingPreferences.getSelectedOrderType().first() })
        compose.onAllNodesWithText("Pick up").onFirst().performClick()
        until("pickup handed to online ordering") { orderOnline == listOf(1, 1) }
        assertEquals(OrderType.PICKUP, io { orderingPreferences.getSelectedOrderType().first() })

        compose.onAllNodesWithText("Half-price cake").onFirst().performClick()
        until("the offer's detail") { route == OfferGraph.OfferDetail.route && shows("Availability") }
        // The tapped offer is read back from the offerId argument of the new top back stack entry.
        assertEquals(12, navController.currentBackStackEntry!!.arguments!!.getInt("offerId"))
    }
}
