/*
 * Walks the Harbour Coffee menu screen end to end: search, opening an item, adding a reward, the
 * venue page, the basket bar's address and minimum checks, switching to pick-up, and reordering.
 * Setup pays for a croissant order through the ordering repository, gives the member stamps and
 * refreshes rewards and offers. It then runs the orders worker, so the paid order is cached before
 * the screen opens.
 */
package com.taltenex.online_ordering

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.taltenex.core.enums.OrderType
import com.taltenex.core.extension.requireData
import com.taltenex.domain.params.online_ordering.AcceptPaymentParam
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.domain.params.online_ordering.PreparePaymentParam
import com.taltenex.select_address.SelectAddressGraph
import com.taltenex.stubs.backend.i
import dagger.hilt.android.testing.HiltAndroidTest
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test

@HiltAndroidTest
class MenuScreenTest : OrderingScreenTest() {

    @Test
    fun `menu searches, opens an item, adds a reward, opens the venue, checks address and minimum, switches order type and reorders`() {
        // A paid pick-up order at Harbour Coffee to order again, and 8 stamps there: a free coffee.
        io {
            val croissant = OnlineOrderingBasketItem(1, 1, 121, "Croissant", 2.5, 1, emptyList())
            // Prepares a pick-up payment for the member for one croissant at 2.50. The returned
            // order id and customer are needed to accept it.
            val prepared = ordering.preparePayment(PreparePaymentParam(0, 0.0, null, 0.0, 0.0, listOf(croissant), "", "PICKUP", "", 0.0, 2.5,
                0.0, 2.5, 1, 0L, "", "", member.id, 1, 0, 0.0)).requireData()
            // Accepting completes the payment, so the order counts as paid.
            ordering.acceptPayment(AcceptPaymentParam(prepared.customer, prepared.orderId)).requireData()
            host.server.backend.addPoints(member.id, 1, 1, 8, 3)
            rewards.updateRewards().requireData()
            offers.updateOffers().requireData()
        }
        // Runs the orders worker and waits for it by name before the menu is shown.
        ordering.startUpdateOrdersWorker()
        host.await("UpdateOnlineOrderingOrdersWorker")
        showOrdering(OnlineOrderingGraph.Menu.createRoute(1))

        reveal("Flat white")
        reveal("Croissant")
        // "lat" keeps Latte and drops Croissant, which reveal has just brought into view.
        compose.onNode(hasSetTextAction()).performTextInput("lat")
        await { shows("Latte") && !shows("Croissant") }

        click("Flat white")
        awaitRoute(OnlineOrderingGraph.MenuItem.route)
        // Flat white opens with itemId "111".
        assertEquals("111", argument("itemId"))
        compose.runOnUiThread { nav.popBackStack() }

        click("Free coffee")
        awaitText("Reward added")
        // The server's reward for this member from offer 11 is the one the tap must select in
        // preferences.
        val freeCoffee = host.server.backend.rewards.single { it.user == member.id && it.offer.i("id") == 11 }
        await { io { preferences.getSelectedRewardId().first() } == freeCoffee.id }
        // The dialog covers the menu: close it (its close icon, the last control in it) as a user does.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).onLast().performClick()
        await { !shows("Reward added") }

        click("Contact and directions")
        // Exactly one venue page was opened, recorded as the pair (1, 1).
        await { calls.venuePages == listOf(1 to 1) }

        // The basket bar: a delivery order needs an address first, then the venue's minimum (8.00).
        io { ordering.addBasketItem(OnlineOrderingBasketSaveItem(121, emptyList())) }
        click("View basket")
        // With no address chosen, a delivery basket first sends the user to pick a location.
        awaitRoute(SelectAddressGraph.SelectLocation.route)
        compose.runOnUiThread { nav.popBackStack() }
        chooseAddressNearHarbourCoffee()
        click("View basket")
        // With an address set, the single 2.50 croissant falls short of the 8.00 delivery minimum.
        awaitText("Minimum order not met")

        click("Pick up")
        await { chosen("Pick up") && io { preferences.getSelectedOrderType().first() } == OrderType.PICKUP }
        click("Reorder")
        awaitRoute(OnlineOrderingGraph.Basket.route)
        // After Reorder the basket holds a single croissant line at quantity 1, not a second unit
        // added to the earlier line.
        assertEquals(listOf(121 to 1), io { ordering.getBasketItemWithModifiers(121).map { it.menuItemId to it.quantity } })
    }
}
