/*
 * Runs the home graph in a NavHost and counts navigateToMyCardsScreen calls in opened; the other
 * callbacks do nothing. One test covers a full online refresh; the others go offline by closing
 * the backend and depend on lastRefreshDataTime. Recent data lets loading go on, day-old data
 * shows a no-internet dialog with Retry, and with nothing loaded the dialog's Close ends the
 * activity. Retry is served by a MockWebServer on the same port that forwards to the same backend
 * state.
 */
package com.taltenex.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.taltenex.core.extension.requireData
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.home.ui.HomeGraph
import com.taltenex.home.ui.addHomeGraph
import com.taltenex.stubs.backend.serve
import com.taltenex.ui_theme.EmbargoTheme
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.net.InetAddress
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
class LoadingUiTest : CardScreenTest() {

    @Inject lateinit var ordering: OnlineOrderingRemote
    @Inject lateinit var preferences: OnlineOrderingPreferencesRepository
    @Inject lateinit var messages: MessageRepository
    @Inject lateinit var venues: VenueRepository

    /**
     * Incremented by the my-cards callback; the tests expect exactly 1 when loading finishes and 0
     * when it stops at the dialog.
     */
    private var opened = 0

    private fun showLoading() = compose.setContent {
        val nav = rememberNavController()
        EmbargoTheme {
            NavHost(nav, startDestination = HomeGraph.route) {
                addHomeGraph(nav, {}, {}, {}, {}, {}, navigateToMyCardsScreen = { opened++ }, navigateToOfferDetail = { _, _ -> })
            }
        }
    }

    private val noInternet = "No internet connection"

    @Test
    fun `loading refreshes the data, picks the first delivery address, then opens my cards`() {
        signIn()
        val address = io {
            // Saved before loading starts, so loading has a delivery address to pick; its returned
            // id is later compared with the stored selection.
            ordering.saveAddress(OnlineOrderingAddressEntity(0, "Home", "mia@taltenex.test", "+44 7700 900001", "2 Quay Street",
                "", "London", "GB", "SE1 9PP", "", latitude = 51.5, longitude = -0.08)).requireData()
        }
        // Taken before showLoading, so lastRefreshDataTime >= started shows that loading wrote a
        // new time.
        val started = System.currentTimeMillis()
        showLoading()
        until("my cards") { opened == 1 }

        io {
            // After loading, schemes 1 and 2, venue 3 and four messages must be in local storage.
            assertEquals(listOf(1, 2), schemes.getSchemes(listOf(1, 2)).map { it.id })
            assertEquals("Market Bakery", venues.getVenue(3)?.name)
            assertEquals(4, messages.getMessages().first().size)
            assertEquals(address.id, preferences.getSelectedDeliveryAddressId().first())
            assertTrue(users.getUser().requireData().lastRefreshDataTime >= started)
        }
    }

    @Test
    fun `offline with data loaded less than a day ago it goes on`() {
        // member() has already run a full load, so the refresh time is fresh when the server goes
        // down.
        member(stamps = mapOf(1 to 1))
        host.server.close()
        showLoading()
        until("my cards") { opened == 1 }
        assertFalse(shows(noInternet))
    }

    @Test
    fun `offline with day-old data it asks, and Retry loads once the backend answers again`() {
        member(stamps = mapOf(1 to 1))
        // Moves the refresh time back exactly 86 400 000 ms (24 h), which the test expects to
        // count as day-old data.
        io { users.updateLastRefreshDataTime(System.currentTimeMillis() - 24 * 60 * 60 * 1000) }
        // A URL ending in ":54321/" gives "54321/" after the last colon, then 54321 once the slash
        // is trimmed.
        val port = host.server.url.substringAfterLast(':').trimEnd('/').toInt()
        host.server.close()
        showLoading()
        until("the no-internet dialog") { shows(noInternet) }
        assertEquals(0, opened)

        // The new server binds the old port so the app's existing base URL works again, and its
        // dispatcher hands each request to serve() on the closed server's backend, so the member's
        // data is still there.
        val again = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = host.server.backend.serve(request)
            }
            start(InetAddress.getByName("127.0.0.1"), port)
        }
        try {
            compose.onNodeWithText("Retry").performClick()
            until("my cards") { opened == 1 }
            assertFalse(shows(noInternet))
        } finally {
            // Shut down in finally, so the port is released even when an assertion fails.
            again.shutdown()
        }
    }

    @Test
    fun `offline with nothing loaded yet, Close ends the app`() {
        signIn()
        host.server.close()
        showLoading()
        until("the no-internet dialog") { shows(noInternet) }
        // Close is found by structure: a clickable node inside a dialog whose own semantics define
        // no Text. onNode fails unless exactly one node matches.
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog()) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text))
            .performClick()
        // Close must finish the activity without my cards ever being opened.
        until("the activity to finish") { compose.activity.isFinishing }
        assertEquals(0, opened)
    }
}
