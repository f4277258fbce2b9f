/*
 * Drives the receipt screen through three paid orders at venue 1: a delivery, a pick-up still
 * awaiting collection and a collected pick-up. After the orders worker caches them,
 * dispatchReports writes driver, tracking and status values straight into the cached rows. It runs
 * again before each receipt is opened on the shared nav controller. The steps depend on each
 * other: feedback comes first, then directions, then the receipt opened with fromBasket. That
 * receipt's stamp popup must be popped before the call, driver and tracking controls are reached.
 * Started activities are read from Robolectric's shadow application queue.
 */
package com.taltenex.online_ordering

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.taltenex.feedback.FeedbackGraph
import com.taltenex.stamp_popup.OnlineOrderingStampPopupNavigation
import dagger.hilt.android.testing.HiltAndroidTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

@HiltAndroidTest
class ReceiptScreenTest : OrderingScreenTest() {

    /**
     * Robolectric's nextStartedActivity removes the intent it returns. A wrong or missing intent
     * therefore yields false, and await keeps polling until the matching dial intent for this
     * exact number comes up.
     */
    private fun dialled(number: String) =
        startedActivity()?.let { it.action == Intent.ACTION_DIAL && it.data.toString() == "tel:$number" } == true

    /**
     * Searches the view tree depth-first from the window's decor view and returns the first
     * WebView found. It returns null while none is attached.
     */
    private fun webView(): WebView? {
        fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) }
        }
        return find(compose.activity.window.decorView)
    }

    /**
     * Index 1 of the window location pair is the vertical offset. The non-null assertion throws if
     * no WebView exists yet, so call this only after the tracking page has loaded.
     */
    private fun webViewTop() = IntArray(2).also { webView()!!.getLocationInWindow(it) }[1]

    @Test
    fun `receipt calls the venue and the driver, tracks, gives directions, asks for feedback and shows the stamps earned`() {
        chooseAddressNearHarbourCoffee()
        val delivered = paidOrder(112 to 3, delivery = true) // 10.20: one stamp
        val collecting = paidOrder(121 to 1)
        val collected = paidOrder(121 to 2)
        updateOrders()
        // What the venue's dispatch would report: a tracked delivery with its driver, a collected order
        // (set again before each receipt, as the app's order and venue refreshes bring the server's back).
        fun dispatchReports() = io {
            // Writing to the cached tables directly, past the repositories, lets the screens read
            // these values as if the server had sent them.
            val db = business.openHelper.writableDatabase
            db.execSQL("UPDATE online_ordering_venue_settings SET deliveryType = 1")
            db.execSQL("UPDATE cached_user_orders SET trackingUrl = 'https://track.taltenex.test/$delivered', " +
                "driver = '{\"deliveryType\":\"own\",\"name\":\"Dan Driver\",\"phone\":\"+44 7700 900123\"}' WHERE orderId = $delivered")
            db.execSQL("UPDATE cached_user_orders SET status = 'collected' WHERE orderId = $collected")
        }
        dispatchReports()

        // A collected order asks for feedback.
        showOrdering(OnlineOrderingGraph.Receipt.createRoute(collected))
        click("Feedback")
        awaitRoute(FeedbackGraph.SelectIssue.route)
        assertEquals(collected, argument("orderId"))
        compose.runOnUiThread { nav.popBackStack() }

        // A pick-up order on its way: directions to the venue in Maps.
        dispatchReports()
        compose.runOnUiThread { nav.navigate(OnlineOrderingGraph.Receipt.createRoute(collecting)) }
        await { argument("orderId") == collecting }
        click("Directions")
        await { startedActivity()?.let { it.action == Intent.ACTION_VIEW && it.`package` == "com.google.android.apps.maps" } == true }

        // Straight after paying: the stamps earned pop up over the receipt.
        dispatchReports()
        // fromBasket marks the receipt as reached straight after payment, which is what brings up
        // the stamp popup route on top of it.
        compose.runOnUiThread { nav.navigate(OnlineOrderingGraph.Receipt.createRoute(delivered, fromBasket = true)) }
        awaitRoute(OnlineOrderingStampPopupNavigation.StampPopup.getRoute())
        assertEquals(delivered, argument("orderId"))
        compose.runOnUiThread { nav.popBackStack() }
        awaitRoute(OnlineOrderingGraph.Receipt.route)

        awaitText("Dan Driver")
        compose.onNodeWithContentDescription("+44 20 7946 0001").performClick()
        await { dialled("+44 20 7946 0001") }
        compose.onNodeWithContentDescription("Dan Driver").performClick()
        await { dialled("+44 7700 900123") }

        // Track: the tracking page slides up in the sheet.
        await { webView()?.let { shadowOf(it).lastLoadedUrl } == "https://track.taltenex.test/$delivered" }
        val closed = webViewTop()
        click("Track order")
        await { webViewTop() < closed }
        // None of the receipt's actions should have used the shell callback that opens a venue
        // page.
        assertTrue(calls.venuePages.isEmpty())
    }
}
