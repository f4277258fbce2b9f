/*
 * Claims the free coffee offer through the offer graph on the shared host, once as a member with
 * enough stamps and once as a guest whose trial has run out. The member path follows the whole
 * flow: confirmation, the staff screen with its countdown, the swipe that marks collection, then
 * feedback, rating and tipping. It checks these against the backend's recorded claims and the
 * recorded callbacks. The guest path checks that the trial dialog sends the guest to sign-up and
 * that no claim reaches the backend.
 */
package com.taltenex.venue

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import com.taltenex.core.extension.requireData
import com.taltenex.data.repository.user_repository.UserCache
import com.taltenex.stubs.host.ReviewStandIn
import com.taltenex.venue.ui.loyalty_scheme.offer_graph.OfferGraph
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.text.DateFormatSymbols
import javax.inject.Inject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"], qualifiers = "w411dp-h1400dp")
class OfferClaimTest : LoyaltyScreenTest() {

    /**
     * Used to rewrite the stored guest's sign-in time.
     */
    @Inject lateinit var userCache: UserCache

    private fun openFreeCoffee() {
        showApp()
        // The numbers 11 and 1 reappear as offer_id and venue_id in the claim the member test
        // checks.
        navigate(OfferGraph.OfferDetail.createRoute(11, 1))
        until("the free coffee offer") { shows("Free coffee") && shows("Harbour Coffee") && shows("Claim now") }
    }

    @Test
    fun `a reward is claimed, shown to staff with a countdown, swiped as collected, then rated, tipped and given feedback`() {
        // Nine stamps on scheme 1, with which the claim goes ahead in this test.
        member(stamps = mapOf(1 to 9))
        openFreeCoffee()
        compose.onNodeWithText("Claim now").performClick()
        until("the confirmation") { shows("Claim this reward?") }
        compose.onNodeWithText("Claim").performClick()

        // The countdown starts at 05:00.
        until("the reward shown to staff") { route == OfferGraph.CollectReward.route && shows("Time left") && shows("05:00") }
        // The reward's date gives its month ("17 March 2026").
        assertTrue(DateFormatSymbols.getInstance().months.any { it.isNotEmpty() && shows(" $it ", substring = true) })
        // The backend recorded exactly one claim, and its JSON body carries offer_id 11 and
        // venue_id 1.
        assertEquals(listOf(11 to 1), host.server.backend.claims.map { it["offer_id"]!!.jsonPrimitive.int to it["venue_id"]!!.jsonPrimitive.int })
        // A display reading 04:5x shows the timer has ticked down from 05:00.
        until("the countdown running") { shows("04:5", substring = true) }
        // Swiping the toggleable control right marks the reward collected.
        compose.onNode(isToggleable()).performTouchInput { swipeRight() }

        until("the success sheet") { route == OfferGraph.SuccessCollectReward.route && shows("Enjoy your reward!") }
        compose.onNodeWithText("Send feedback").performClick()
        until("feedback asked for") { feedbacks == 1 }
        // The first claim asks for a rating, then the venue's tipping takes over.
        compose.onNodeWithText("Done").performClick()
        until("the venue's tipping") { tipped == listOf(1) }
        assertEquals(1, ReviewStandIn.launches)
        // The stored reward 11 ends with a count of 1.
        assertTrue(io { rewards.getReward(11) }.count == 1)
    }

    @Test
    fun `a guest whose day of trial is over is sent to sign up instead of claiming`() {
        val guest = io {
            users.signUpAsGuest().requireData().also { guest ->
                val stored = userCache.getUser().requireData()
                // 25 × 3,600,000 ms is 90,000,000 ms, so the guest's sign-in is moved 25 hours
                // back, one hour more than a day.
                userCache.setUser(stored.copy(signInTime = System.currentTimeMillis() - 25 * 3_600_000L))
                // The same server call member() makes for nine stamps on scheme 1.
                host.server.backend.addPoints(guest.id, 1, 1, 9, 1)
            }
        }
        // Loaded after the points are added, as member() does.
        load()
        openFreeCoffee()
        compose.onNodeWithText("Claim now").performClick()
        until("the trial dialog") { shows("Your trial has ended") }
        compose.onNodeWithText("Sign up").performClick()
        until("the guest sign-up") { guestSignUps == 1 && !shows("Your trial has ended") }
        // No claim reached the backend, and the guest is left on the offer detail.
        assertTrue(host.server.backend.claims.isEmpty())
        assertEquals(OfferGraph.OfferDetail.route, route)
    }
}
