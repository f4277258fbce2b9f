/*
 * Drives the venue detail screen for route (1, 1) as a member and checks, in one running app, the
 * address, description and opening hours it shows, the Static Maps URL held in
 * VenueDetailViewModel state, the maps intent fired by tapping the map picture and the intent
 * fired by "Order online". The map URL is read only once the state holds a non-empty one. Each
 * launch is first peeked, so the wait does not consume it, then taken with nextStartedActivity, so
 * the next check sees only the next launch.
 */
package com.taltenex.venue

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import com.taltenex.venue.ui.VenueGraph
import com.taltenex.venue.ui.detail.VenueDetailViewModel
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"], qualifiers = "w411dp-h1400dp")
class VenueDetailTest : LoyaltyScreenTest() {

    @Test
    fun `venue detail shows the venue with its map picture, opens it in maps and orders online`() {
        member()
        showApp()
        navigate(VenueGraph.VenueDetail.createRoute(1, 1))
        until("the venue's details") {
            shows("SE1 9PP, 1 Quay Street, London, Centre, GB") && shows("Espresso bar on the quay") && shows("FRIDAY") && shows("07:00 - 21:00")
        }
        // The map picture: a Static Maps image of the venue's spot, 40% as high as it is wide.
        until("the map picture of the venue") { viewModel<VenueDetailViewModel>().state.mapImage.isNotEmpty() }
        val map = Uri.parse(viewModel<VenueDetailViewModel>().state.mapImage)
        // clearQuery drops every parameter, leaving the base, which must be the test server's URL
        // plus the static map path.
        assertEquals(host.server.url + "maps/api/staticmap", map.buildUpon().clearQuery().build().toString())
        // Center and marker both sit on the venue's coordinates.
        assertEquals(listOf("51.5055,-0.0865", "51.5055,-0.0865", "local-places-key"), listOf("center", "markers", "key").map(map::getQueryParameter))
        // size reads "WIDTHxHEIGHT". For example, "800x320" splits into 800 and 320, and (800 *
        // 0.4f).toInt() truncates to 320, which the next line matches.
        val (width, height) = map.getQueryParameter("size")!!.split("x").map(String::toInt)
        assertEquals((width * 0.4f).toInt(), height)

        // The map picture sits just above the description's title.
        val description = compose.onNodeWithText("Description").fetchSemanticsNode().boundsInRoot
        // boundsInRoot is in pixels, so this taps 40 px above the title's top edge, at its
        // horizontal middle.
        compose.onRoot().performTouchInput { click(Offset(description.center.x, description.top - 40f)) }
        until("the maps app opened") { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val maps = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertEquals("com.google.android.apps.maps", maps.`package`)
        // The geo URI carries the venue's coordinates, with the address as q. Uri.encode
        // percent-encodes its spaces and commas.
        assertEquals("geo:51.5055,-0.0865?q=" + Uri.encode("SE1 9PP, 1 Quay Street, London, Centre, GB"), maps.dataString)

        compose.onNodeWithText("Order online").performClick()
        until("the order page opened") { shadowOf(compose.activity).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("https://order.harbour.test/"), shadowOf(compose.activity).nextStartedActivity.data)
    }
}
