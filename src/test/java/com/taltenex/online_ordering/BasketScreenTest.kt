package com.taltenex.online_ordering

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.taltenex.core.enums.OrderType
import com.taltenex.core.extension.requireData
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.payment.PaymentHelper.PaymentStatus
import com.taltenex.select_address.SelectAddressGraph
import com.taltenex.stubs.backend.d
import com.taltenex.stubs.backend.i
import com.taltenex.stubs.backend.s
import dagger.hilt.android.testing.HiltAndroidTest
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@HiltAndroidTest
class BasketScreenTest : OrderingScreenTest() {

    private fun quantities() = io {
        listOf(112, 121).flatMap { id -> ordering.getBasketItemWithModifiers(id).map { it.menuItemName to it.quantity } }
    }

    /** The pay button shows [amount] and takes taps (it is disabled while the basket is priced again). */
    private fun payReady(amount: String = "") =
        compose.onAllNodes(hasText("Pay ", substring = true) and hasText(amount, substring = true) and isEnabled()).fetchSemanticsNodes().isNotEmpty()

    /**
     * Until the basket is priced (Pay takes taps) and stays unchanged for a second: opening it prices it
     * more than once (its address check and tip price it again), and while it is priced its rows show
     * placeholders, so a tap meant for a row or for Pay would be lost.
     */
    private fun settled() {
        var screen = ""
        var since = 0L
        await {
            val now = if (payReady()) compose.onAllNodes(isRoot()).printToString(Int.MAX_VALUE) else ""
            if (now != screen) {
                screen = now
                since = System.currentTimeMillis()
            }
            now.isNotEmpty() && System.currentTimeMillis() - since >= 1_000
        }
    }

    /** Opens the basket with one croissant for pick-up at Harbour Coffee, an address near it chosen. */
    private fun openCroissantBasketForPickUp() {
        chooseAddressNearHarbourCoffee()
        showOrdering(OnlineOrderingGraph.Menu.createRoute(1))
        click("Pick up")
        await { chosen("Pick up") && io { preferences.getSelectedOrderType().first() } == OrderType.PICKUP }
        io { ordering.addBasketItem(OnlineOrderingBasketSaveItem(121, emptyList())) }
        click("View basket")
        awaitRoute(OnlineOrderingGraph.Basket.route)
    }

    private fun pay() {
        settled()
        click("Pay ", substring = true)
    }

    @Test
    fun `basket changes quantities, takes a promo code, a note, an address, a call, drops the reward, a tip and pays through to the receipt`() {
        io {
            host.server.backend.addPoints(member.id, 1, 1, 8, 3)
            rewards.updateRewards().requireData()
            offers.updateOffers().requireData()
            tipping.update().requireData()
        }
        chooseAddressNearHarbourCoffee()
        showOrdering(OnlineOrderingGraph.Menu.createRoute(1))
        reveal("Latte")
        // Two lattes with an extra shot make the venue's delivery minimum (8.00) exactly.
        io {
            ordering.addBasketItem(OnlineOrderingBasketSaveItem(112, listOf(1003), quantity = 2))
            ordering.addBasketItem(OnlineOrderingBasketSaveItem(121, emptyList()))
        }
        click("Free coffee")
        awaitText("Reward added")
        click("View basket")
        awaitRoute(OnlineOrderingGraph.Basket.route)
        awaitText("Your reward")
        settled()

        // Quantities: a croissant more, then down to none (the row goes). A step counts from the quantity the
        // basket shows, so each waits until the basket is priced again.
        clickIconBelow("Croissant", "Increase quantity")
        await { quantities() == listOf("Latte" to 2, "Croissant" to 2) }
        settled()
        clickIconBelow("Croissant", "Decrease quantity")
        await { quantities() == listOf("Latte" to 2, "Croissant" to 1) }
        settled()
        clickIconBelow("Croissant", "Decrease quantity")
        await { quantities() == listOf("Latte" to 2) && !shows("Croissant") }

        // Promo code and note.
        reveal("Add promo code")
        compose.onNode(hasSetTextAction() and hasText("Add promo code")).performTextInput("save10")
        click("Apply")
        awaitText("Discount")
        reveal("Add a note for the venue")
        compose.onNode(hasSetTextAction() and hasText("Add a note for the venue")).performTextInput("Ring twice")

        // Change the address, call the venue.
        click("Change")
        awaitRoute(SelectAddressGraph.SelectLocation.route)
        compose.runOnUiThread { nav.popBackStack() }
        awaitRoute(OnlineOrderingGraph.Basket.route)
        reveal("Harbour Coffee")
        await { compose.onAllNodesWithContentDescription("+44 20 7946 0001").fetchSemanticsNodes().isNotEmpty() }
        // The pay bar lies over the list's last row: the call icon is pressed through its click action.
        compose.onNodeWithContentDescription("+44 20 7946 0001").performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        await { startedActivity()?.let { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:+44 20 7946 0001" } == true }

        // Remove the reward (the basket is priced again for the address it came back to).
        settled()
        clickIconBelow("Your reward", "Delete")
        await { !shows("Your reward") && shows("Latte") }
        assertEquals(0, io { preferences.getSelectedRewardId().first() })

        // Pay: the first tap at a tipping venue shows the tipping page once (its tip is paid); then the payment
        // hand-off (MainActivity's sheet answers through PaymentHelper).
        val statuses = Collections.synchronizedList(mutableListOf<PaymentStatus>())
        val collector = CoroutineScope(Dispatchers.IO)
        collector.launch { paymentHelper.paymentStatusFlow.collect { statuses += it } }
        pay()
        await { calls.tippingVenues == listOf(1) }
        io { tipping.updateSelectedTippingAmount(1.5, true) } // what the shell's tipping page keeps
        await { payReady("11.20") }
        pay()
        await { statuses.filterIsInstance<PaymentStatus.Start>().size == 1 }
        paymentHelper.failPayment()
        awaitText("Your payment did not go through. Please try again.")
        click("Retry")
        await { statuses.filterIsInstance<PaymentStatus.Start>().size == 2 }
        paymentHelper.cancelPayment()
        pay()
        await { statuses.filterIsInstance<PaymentStatus.Start>().size == 3 }
        val start = statuses.filterIsInstance<PaymentStatus.Start>().last()
        paymentHelper.successPayment()

        awaitRoute(OnlineOrderingGraph.Receipt.route)
        collector.cancel()
        assertEquals(start.orderId, argument("orderId"))
        assertEquals(true, argument("isNewOrder"))
        val order = host.server.backend.ordering.orders.getValue(start.orderId)
        assertTrue(order.paid)
        assertEquals(listOf(112 to 2), order.lines.map { it.item.i("id") to it.qty })
        assertEquals("SAVE10", order.fields.s("promocode"))
        assertEquals("Ring twice", order.fields.s("_note"))
        assertEquals(1.5, order.fields.d("tip"), 0.001)
        assertEquals(null, order.reward)
        assertEquals(emptyList<Pair<String, Int>>(), quantities())
    }

    @Test
    fun `taking the last item out leaves an empty basket with nothing to pay, not an error`() {
        openCroissantBasketForPickUp()
        await { payReady("5.00") } // 2.50 and the small order fee
        settled()

        clickIconBelow("Croissant", "Decrease quantity")
        // The basket is priced again without the row: no items, no pay button.
        await { quantities().isEmpty() && !shows("Croissant") && !shows("Pay ", substring = true) }
        assertTrue(!shows("Some items in your basket can no longer be ordered."))
    }

    @Test
    fun `an unknown promo code shows its error and leaves the basket ready to pay`() {
        openCroissantBasketForPickUp()
        settled()
        reveal("Add promo code")
        compose.onNode(hasSetTextAction() and hasText("Add promo code")).performTextInput("nope")
        click("Apply")
        awaitText("This code is not valid")
        // No longer priced: the basket shows its row again and Pay takes taps.
        await { payReady("5.00") && shows("Croissant") }
    }

    @Test
    fun `pay starts no payment when the basket can no longer be prepared`() {
        openCroissantBasketForPickUp()
        settled()
        reveal("Add promo code")
        compose.onNode(hasSetTextAction() and hasText("Add promo code")).performTextInput("save10")
        click("Apply")
        awaitText("Discount")
        settled()
        // The code is used on another order before this one is paid: this order can no longer be prepared.
        host.server.backend.codeUses += "SAVE10" to member.id
        val statuses = Collections.synchronizedList(mutableListOf<PaymentStatus>())
        val collector = CoroutineScope(Dispatchers.IO)
        collector.launch { paymentHelper.paymentStatusFlow.collect { statuses += it } }
        click("Pay ", substring = true)
        awaitText("This code has already been used")
        collector.cancel()
        assertEquals(emptyList<PaymentStatus>(), statuses.filterIsInstance<PaymentStatus.Start>())
    }

    @Test
    fun `a delivery basket shows the member's name over the address's email and phone`() {
        chooseAddressNearHarbourCoffee()
        showOrdering(OnlineOrderingGraph.Menu.createRoute(1))
        reveal("Latte")
        io { ordering.addBasketItem(OnlineOrderingBasketSaveItem(112, listOf(1003), quantity = 2)) }
        click("View basket")
        awaitRoute(OnlineOrderingGraph.Basket.route)
        settled()
        reveal(nearHarbourCoffee.telephone)
        assertTrue(shows(member.name))
    }
}
