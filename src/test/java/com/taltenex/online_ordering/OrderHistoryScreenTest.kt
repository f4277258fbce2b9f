/*
 * Opens the order history route while the cache holds no orders. It then pays two pick-up orders
 * at venue 1 and caches them through the orders worker. Finally it checks that both totals appear
 * and that tapping one opens its receipt.
 */
package com.taltenex.online_ordering

import androidx.compose.ui.test.onAllNodesWithText
import dagger.hilt.android.testing.HiltAndroidTest
import org.junit.Assert.assertEquals
import org.junit.Test

@HiltAndroidTest
class OrderHistoryScreenTest : OrderingScreenTest() {

    @Test
    fun `order history lists the member's orders as they arrive and opens a receipt`() {
        showOrdering(OnlineOrderingGraph.OrderHistory.route)
        awaitText("No orders have been made yet.")

        paidOrder(121 to 1)
        // Two lattes at 3.40 come to 6.80, so that total picks out this order on screen.
        val lattes = paidOrder(112 to 2)
        updateOrders()
        awaitText("5.00", substring = true) // 2.50 and the small order fee up to 5.00
        awaitText("6.80", substring = true)
        await { compose.onAllNodesWithText("Harbour Coffee").fetchSemanticsNodes().size == 2 }

        click("6.80", substring = true)
        awaitRoute(OnlineOrderingGraph.Receipt.route)
        assertEquals(lattes, argument("orderId"))
        assertEquals(false, argument("isNewOrder"))
    }
}
