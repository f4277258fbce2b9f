/*
 * Drives the My Cards navigation graph in Compose under Robolectric, with Hilt-injected data
 * sources, to check card order, view modes, deletion, the tutorial and search. showMyCards hosts
 * the graph in a NavHost and turns the venue-list, scheme and offer callbacks into strings in
 * opened. Each test then asserts what was opened by comparing that whole list. Tests seed the
 * member through member(...) before showMyCards, then poll with until, because lists, the tutorial
 * and the debounced search fill in asynchronously. nav is only assigned once setContent composes,
 * so route and direct nav calls work only after showMyCards.
 */
package com.taltenex.my_cards

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.taltenex.core.extension.requireData
import com.taltenex.data.repository.loyalty_scheme_repository.LoyaltySchemeRemote
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.home.CardScreenTest
import com.taltenex.my_cards.ui.MyCardsGraph
import com.taltenex.my_cards.ui.addMyCardsGraph
import com.taltenex.ui_theme.EmbargoTheme
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"])
class MyCardsUiTest : CardScreenTest() {

    /**
     * Read back in the swipe-delete test to confirm that the favourite was removed on the server
     * side.
     */
    @Inject lateinit var schemeRemote: LoyaltySchemeRemote
    /**
     * Queried after the tutorial appears, to check that its seen flag was stored.
     */
    @Inject lateinit var localRepository: LocalRepository

    /**
     * Assigned inside the composition, so it stays unset until showMyCards has run; tests call it
     * through runOnUiThread.
     */
    private lateinit var nav: NavHostController
    /**
     * Records outward navigations in call order, such as "scheme 1" or "offer 21 at 0". Tests
     * compare it as a whole list.
     */
    private val opened = mutableListOf<String>()

    private fun showMyCards() = compose.setContent {
        nav = rememberNavController()
        EmbargoTheme {
            NavHost(nav, startDestination = MyCardsGraph.route) {
                // Only the venue-list, scheme and offer callbacks record anything. The others are
                // no-ops, so navigating through them leaves opened unchanged.
                addMyCardsGraph(
                    nav, {}, navigateToVenueList = { opened += "venues" }, navigateToLoyaltyScheme = { opened += "scheme $it" },
                    requestLocationPermission = {}, navigateToOfferDetail = { offer, venue -> opened += "offer $offer at $venue" },
                    navigateOnlineOrderingVenueAnnouncement = {}, navigateToOnlineOrderingVenueOnboardingPopup = {},
                )
            }
        }
    }

    /**
     * Null until the controller has a destination; tests compare it with graph routes inside
     * until.
     */
    private val route get() = nav.currentDestination?.route

    /**
     * Takes the first node with the text, so with duplicate labels the earliest match in the tree
     * decides. A smaller value means higher on screen, and the call fails if no node shows the
     * text.
     */
    private fun top(text: String) = compose.onAllNodesWithText(text)[0].fetchSemanticsNode().boundsInRoot.top

    @Test
    fun `my cards lists the favourites by points and opens search, add card, a scheme and an offer`() {
        // Favourites 1 and 2 get 1 and 3 stamps. Scheme 2, Market Bakery, has more stamps and must
        // be listed above Harbour Coffee.
        member(favourites = listOf(1, 2), stamps = mapOf(1 to 1, 2 to 3))
        showMyCards()
        until("the cards") { shows("Harbour Coffee") && shows("Market Bakery") }
        assertTrue(top("Market Bakery") < top("Harbour Coffee"))
        // onNodeWithText requires exactly one match, so this also fails if several nodes read "2".
        compose.onNodeWithText("2").assertExists()

        compose.onNodeWithText("Search cards").performClick()
        until("search") { route == MyCardsGraph.SearchCards.route }
        // The controller belongs to the UI thread, so back navigation is posted there rather than
        // called from the test thread.
        compose.runOnUiThread { nav.popBackStack() }
        until("my cards") { route == MyCardsGraph.MyCards.route && shows("Saved cards") }

        // The three taps go to the venue list, scheme 1 and an offer, and the callbacks in
        // showMyCards record each one.
        compose.onAllNodesWithText("Add card")[0].performClick()
        compose.onAllNodesWithText("Harbour Coffee")[0].performClick()
        compose.onAllNodesWithContentDescription("Reward")[0].performClick()
        until("three openings") { opened.size == 3 }
        assertEquals(listOf("venues", "scheme 1", "offer 21 at 0"), opened)
    }

    @Test
    fun `overlap view brings a tapped card to the top, and swiping a card away removes the favourite on the server`() {
        member(favourites = listOf(1, 2), stamps = mapOf(1 to 1, 2 to 3))
        showMyCards()
        until("the cards") { shows("Harbour Coffee") && shows("Market Bakery") }
        // Picks the icon-only toggle buttons beside the Saved cards heading: clickable siblings
        // with neither text nor a content description. As the steps below use them, index 0 is the
        // list view and index 1 the overlap view.
        val viewButtons = hasClickAction() and hasParent(hasAnyChild(hasText("Saved cards"))) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        val listTop = top("Harbour Coffee")
        compose.onAllNodes(viewButtons)[1].performClick()
        // Overlapping pulls the lower card up, so its top moving above its list position shows
        // that the mode switched.
        until("the cards to overlap") { top("Harbour Coffee") < listTop }

        // In overlap mode the first tap only reorders the stack and opens nothing, which the empty
        // opened list checks. The second tap, on the card now on top, opens scheme 1.
        compose.onAllNodesWithText("Harbour Coffee")[0].performClick()
        until("the tapped card on top") { top("Harbour Coffee") < top("Market Bakery") }
        assertEquals(emptyList<String>(), opened)
        compose.onAllNodesWithText("Harbour Coffee")[0].performClick()
        until("the scheme") { opened == listOf("scheme 1") }

        // Back in list view, a left swipe reveals the Delete action for that card.
        compose.onAllNodes(viewButtons)[0].performClick()
        compose.onAllNodesWithText("Harbour Coffee")[0].performTouchInput { swipeLeft() }
        compose.onAllNodesWithText("Delete")[0].performClick()
        // Polls the server's favourites through the remote, on the IO helper, until only scheme 2
        // is left.
        until("the favourite removed on the server") { io { schemeRemote.updateFavouriteLoyaltySchemes().requireData() } == listOf(2) }
        until("the card gone") { !shows("Harbour Coffee") && shows("1") }
    }

    @Test
    fun `the tutorial shows once, stores that it was seen, and adds a card`() {
        // There is no member(...) seeding here, so with no saved cards the graph opens on the
        // tutorial.
        showMyCards()
        until("the tutorial") { route == MyCardsGraph.MyCardsTutorial.route && shows("Collect a stamp here") }
        // Showing the tutorial is enough to clear the flag; nothing has been dismissed yet.
        assertFalse(io { localRepository.getShouldShowTutorial() })
        compose.onNodeWithContentDescription("Add card button").performClick()
        until("the venue list") { opened == listOf("venues") }
        compose.onNodeWithContentDescription("Close").performClick()
        until("my cards") { route == MyCardsGraph.MyCards.route }

        // Replaces the My Cards entry with a fresh one, popping the old entry inclusively, so the
        // screen decides again whether to show the tutorial.
        compose.runOnUiThread {
            nav.navigate(MyCardsGraph.MyCards.route) { popUpTo(MyCardsGraph.MyCards.route) { inclusive = true } }
        }
        until("my cards again") { shows("Saved cards") }
        // Gives any redirect time to happen. The route still being My Cards shows that the
        // tutorial does not return once seen.
        pause()
        assertEquals(MyCardsGraph.MyCards.route, route)

        // the placeholders hold no card to delete
        compose.onAllNodesWithText("Delete")[0].performSemanticsAction(SemanticsActions.OnClick)
        pause()
        // The placeholder is still there after the Delete click.
        assertTrue(shows("Add a card"))
    }

    @Test
    fun `search removes a card of the user's, shows other cards after the debounce and opens one`() {
        // Only Harbour Coffee is saved, so search lists it among the user's cards.
        member(favourites = listOf(1))
        showMyCards()
        until("my cards") { shows("Harbour Coffee") }
        compose.onNodeWithText("Search cards").performClick()
        until("search") { route == MyCardsGraph.SearchCards.route && shows("Other cards") }
        until("the user's card") { shows("Harbour Coffee") }
        compose.onNodeWithText("Harbour Coffee").performTouchInput { swipeLeft() }
        compose.onAllNodesWithText("Delete")[0].performClick()
        until("the card removed") { !shows("Harbour Coffee") }
        // The wait covers the search debounce. Once removed from favourites, Harbour Coffee
        // matches "har" among the other cards.
        compose.onNode(hasSetTextAction()).performTextInput("har")
        until("the removed card among the other cards") { shows("Harbour Coffee") }
        // Replacing rather than appending makes the query "bak", which matches Market Bakery and
        // drops Harbour Coffee.
        compose.onNode(hasSetTextAction()).performTextReplacement("bak")
        until("other cards") { shows("Market Bakery") }
        assertFalse(shows("Harbour Coffee"))
        compose.onNodeWithText("Market Bakery").performClick()
        until("the scheme") { opened == listOf("scheme 2") }
        compose.runOnUiThread { nav.popBackStack() }
        // Back on My Cards, the removal made in search holds: Harbour Coffee is gone and the
        // placeholder shows.
        until("my cards without the removed card") { route == MyCardsGraph.MyCards.route && shows("Add a card") && !shows("Harbour Coffee") }
    }
}
