/*
 * Covers the full-screen venue list and the scheme's bottom-sheet list. The first test pays a
 * pick-up order through the repository and requires the orders worker to succeed so the order is
 * cached. It then filters by search text and triggers the delivery-unavailable dialog. Next it
 * switches to pick up and follows each header control and the pending-order row to its route,
 * popping back after each. The second test opens the sheet over the full list. It checks that the
 * sheet's address control opens the location picker with the full list left beneath.
 */
package com.taltenex.online_ordering

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.work.WorkInfo
import com.taltenex.core.enums.OrderType
import com.taltenex.core.extension.requireData
import com.taltenex.domain.params.online_ordering.AcceptPaymentParam
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import com.taltenex.domain.params.online_ordering.PreparePaymentParam
import com.taltenex.select_address.SelectAddressGraph
import com.taltenex.timeslot_picker.OnlineOrderingTimePickerNavigation
import dagger.hilt.android.testing.HiltAndroidTest
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test

@HiltAndroidTest
class VenueListScreenTest : OrderingScreenTest() {

    /**
     * Pays for one 2.50 croissant at venue 1 for pick up, with zero fees and blank contact fields.
     * Subtotal and total are both 2.50 because the quantity is 1. Returns the new order id.
     */
    private fun paidPickupOrder(): Int = io {
        val croissant = OnlineOrderingBasketItem(1, 1, 121, "Croissant", 2.5, 1, emptyList())
        val prepared = ordering.preparePayment(PreparePaymentParam(0, 0.0, null, 0.0, 0.0, listOf(croissant), "", "PICKUP", "", 0.0, 2.5,
            0.0, 2.5, 1, 0L, "", "", member.id, 1, 0, 0.0)).requireData()
        ordering.acceptPayment(AcceptPaymentParam(prepared.customer, prepared.orderId)).requireData()
        prepared.orderId
    }

    @Test
    fun `venue list page searches, switches order type, opens address, time, a venue and a pending order's receipt`() {
        val orderId = paidPickupOrder()
        ordering.startUpdateOrdersWorker()
        // The order must be cached before the list is shown, or the pending-order row would not
        // appear.
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("UpdateOnlineOrderingOrdersWorker").state)
        showOrdering()

        awaitText("Harbour Coffee")
        awaitText("Market Bakery")
        // onNode requires exactly one match, so the search field must be the only node that takes
        // text. "bak" then leaves only the bakery listed.
        compose.onNode(hasSetTextAction()).performTextInput("bak")
        await { !shows("Harbour Coffee") && shows("Market Bakery") }
        compose.onNode(hasSetTextAction()).performTextClearance()
        awaitText("Harbour Coffee")

        // Delivery is chosen and the bakery only offers pick up: the venue says so instead of opening.
        click("Market Bakery")
        awaitText("Delivery not available")
        click("OK")
        click("Pick up")
        // Waits for both the tab's selected state and the stored preference, so the next tap on
        // the bakery is judged as a pick-up order.
        await { chosen("Pick up") && io { preferences.getSelectedOrderType().first() } == OrderType.PICKUP }
        click("Market Bakery")
        awaitRoute(OnlineOrderingGraph.Menu.route)
        // The bakery's venue id, 3, travels as the menu route's argument.
        assertEquals(3, argument("venueId"))
        compose.runOnUiThread { nav.popBackStack() }

        click("Now")
        awaitRoute(OnlineOrderingTimePickerNavigation.SelectTime.route)
        compose.runOnUiThread { nav.popBackStack() }
        click("Current location")
        awaitRoute(SelectAddressGraph.SelectLocation.route)
        compose.runOnUiThread { nav.popBackStack() }

        click("Order pending")
        awaitRoute(OnlineOrderingGraph.Receipt.route)
        assertEquals(orderId, argument("orderId"))
    }

    @Test
    fun `venue list sheet shows the scheme's venues and gives way to the address page`() {
        showOrdering(OnlineOrderingGraph.BottomSheetOnlineOrderingVenueList.createRoute(1))
        // The full-screen list stays underneath the sheet: the sheet adds only the scheme's venue.
        await { compose.onAllNodesWithText("Harbour Coffee").fetchSemanticsNodes().size == 2 }
        assertEquals(1, compose.onAllNodesWithText("Market Bakery").fetchSemanticsNodes().size)

        // The second match is taken because the full-screen list underneath shows its own control
        // with the same text.
        compose.onAllNodesWithText("Current location")[1].performClick()
        awaitRoute(SelectAddressGraph.SelectLocation.route)
        assertEquals("true", argument("showCurrentLocation"))
        // The sheet gives way when the location page opens, so the entry directly beneath is the
        // full-screen list.
        assertEquals(OnlineOrderingGraph.OnlineOrderingVenueList.route, nav.previousBackStackEntry?.destination?.route)
    }
}
