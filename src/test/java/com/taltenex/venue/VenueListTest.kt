/*
 * Walks the venue list as a member. It searches, narrows the query to no match and clears it, then
 * toggles online ordering and the coffee shop type in the filters sheet and back. It also switches
 * "Near me" from a stored location to the device, and opens a venue's scheme page and its detail
 * sheet. While the sheet is open, the chosen filter is read from the saved state of the entry
 * below it under "venueFilter". The list itself is checked only after the sheet closes.
 */
package com.taltenex.venue

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.venue.ui.VenueGraph
import com.taltenex.venue.ui.search.model.VenueListFilter
import com.taltenex.venue.ui.search.model.VenueTypeFilter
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
class VenueListTest : LoyaltyScreenTest() {

    /** The filter the filters sheet hands back to the list under it. */
    private fun filterHandedBack() = navController.previousBackStackEntry?.savedStateHandle?.get<VenueListFilter>("venueFilter")

    @Test
    fun `venue list searches, filters by service and venue type, opens a scheme and a venue`() {
        member()
        showApp()
        // The bottom bar starts on Browse.
        assertEquals(MenuOption.Browse, bottomBar?.menuOptionSelected)
        until("the venues near the quay") { shows("Harbour Coffee Riverside") && shows("Market Bakery") }

        compose.onNodeWithText("Search venues").performTextInput("bakery")
        until("the search result") { shows("Market Bakery") && !shows("Harbour Coffee Riverside") }
        // The field now shows "bakery", and typing appends to it, so the query becomes "bakeryx",
        // which no venue matches.
        compose.onNodeWithText("bakery").performTextInput("x")
        until("no venue for bakeryx") { !shows("Market Bakery") }
        // onLast takes the last of the nodes described as "Clear".
        compose.onAllNodesWithContentDescription("Clear").onLast().performClick()
        until("all venues again") { shows("Harbour Coffee Riverside") && shows("Market Bakery") }

        // The filters sheet: online ordering (venues 1 and 3 take orders), then coffee shops.
        compose.onNodeWithText("Filter").performClick()
        until("the filters sheet") { shows("Filters") }
        // Both toggles go through the last match for their text, which the test takes to be the
        // sheet's copy.
        compose.onAllNodesWithText("Online ordering").onLast().performClick()
        compose.onAllNodesWithText("Coffee shop").onLast().performClick()
        // The filter is checked while the sheet is still open, through the handed-back value
        // rather than the list.
        until("the filter handed back") { filterHandedBack()?.venueTypes == listOf(VenueTypeFilter.COFFEE_SHOP) }
        compose.onAllNodesWithContentDescription("Close").onLast().performClick()
        // With online ordering and coffee shops both on, only "Harbour Coffee" may remain.
        until("the filtered list") { !shows("Filters") && shows("Harbour Coffee") && !shows("Market Bakery") && !shows("Harbour Coffee Riverside") }
        compose.onNodeWithText("Filter").performClick()
        until("the filters sheet again") { shows("Clear filter") }
        // Tapping "Coffee shop" again turns it off and empties venueTypes. Online ordering stays
        // on, so "Market Bakery" returns while "Harbour Coffee Riverside" stays hidden.
        compose.onAllNodesWithText("Coffee shop").onLast().performClick()
        until("the filter handed back") { filterHandedBack()?.venueTypes?.isEmpty() == true }
        compose.onAllNodesWithContentDescription("Close").onLast().performClick()
        until("online ordering venues") { shows("Market Bakery") && !shows("Harbour Coffee Riverside") }

        // Near me searches around the device again.
        io { localRepository.updateSetLocation(com.taltenex.core.models.Location(51.46, -0.11, "Brixton")) }
        // A named location is stored first, so switching to the device's location shows as a
        // change of provider.
        compose.onNodeWithText("Near me").performClick()
        until("the device location in use") { io { localRepository.getSetLocation() }.provider == "DeviceLocation" }

        // A venue card opens its loyalty scheme; its address opens the venue's detail sheet.
        compose.onNodeWithText("Market Bakery").performClick()
        until("the bakery's scheme page") { route == VenueGraph.LoyaltyScheme.route && shows("Collect 6 stamps for a free pastry") }
        // NavController calls belong on the main thread, so the pop runs through runOnUiThread.
        compose.runOnUiThread { navController.popBackStack() }
        until("the list again") { shows("Market Bakery") }
        // Matches text containing " away" and taps the last match. This opens the detail sheet
        // rather than the scheme page.
        compose.onAllNodesWithText(" away", substring = true).onLast().performClick()
        // The substring match lets the address carry more after the street.
        until("the bakery's detail sheet") { route == VenueGraph.VenueDetail.route && shows("SW9 8LB, 5 Market Row", substring = true) && shows("Opening hours") }
    }
}
