/*
 * Drives the collect stamp dialog under Robolectric with Hilt, on LoyaltyScreenTest's setup.
 * Beacon ranging and NFC taps are simulated, and each navigation callback is recorded in a field.
 * Every test waits with until on a named condition instead of a fixed delay.
 */
package com.taltenex.collect_point

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import com.taltenex.collect_point.ui.collect_stamp.CollectStampUi
import com.taltenex.core.extension.requireData
import com.taltenex.data.repository.user_repository.UserCache
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.stubs.host.BeaconStandIn
import com.taltenex.stubs.host.NfcTagStandIn
import com.taltenex.tasks.di.module.SendPointsModule
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.LoyaltyScreenTest
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The collect stamp dialog (a tag's stamp through the app shell is ShellJobsTest's). */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"], qualifiers = "w411dp-h1400dp")
class CollectStampTest : LoyaltyScreenTest() {

    /**
     * Reads the device's queue of collected points.
     */
    @Inject lateinit var points: PointRepository
    /**
     * Used to backdate the stored guest's sign-in time.
     */
    @Inject lateinit var userCache: UserCache

    /**
     * Scheme ids passed to navigateToLoyalty, in order; closed counts close clicks.
     */
    private val schemePages = mutableListOf<Int>()
    private var closed = 0

    private fun openCollectStamp() {
        // The clock runs on: the test rule passes over Lottie's endless animations, while a paused
        // clock leaves the dialog's enter transitions measuring without end.
        compose.setContent {
            EmbargoTheme(darkTheme = false) {
                CollectStampUi(
                    navigateToLoyalty = { schemePages += it },
                    onCloseClicked = { closed++ },
                    navigateToSignUpAsGuest = { guestSignUps++ },
                    navigateToTipping = { tipped += it },
                )
            }
        }
    }

    @Test
    fun `a beacon's stamp is stored, sent by the worker and leads to its scheme page once its animation has played`() {
        val member = member()
        openCollectStamp()
        // The beacon is put in range only after ranging has started.
        until("the search for a tag or beacon") { BeaconStandIn.isRanging }
        // The bakery takes no tips.
        BeaconStandIn.inRange(host.app, major = 10003, minor = 20003)
        // Exactly one scheme page (id 2) and exactly one close.
        until("the bakery's scheme page") { schemePages == listOf(2) && closed == 1 }
        // Collecting a stamp ends ranging.
        assertFalse(BeaconStandIn.isRanging)
        // The point is stored on the device, then SendPointsWorker sends it and drops the local copy.
        host.await(SendPointsModule.SEND_POINTS_WORKER_TAG) { io { points.getPoints() }.isEmpty() && it.state == WorkInfo.State.ENQUEUED }
        // The backend holds exactly one point, for this member at venue 3.
        assertEquals(listOf(member.id to 3), host.server.backend.points.map { it.user to it.venue })
        assertEquals(emptyList<Int>(), tipped)
    }

    @Test
    fun `a tag whose text record has a five-letter language code is collected`() {
        member()
        openCollectStamp()
        until("the search for a tag or beacon") { BeaconStandIn.isRanging }
        // The tag's text record uses a five-letter language code.
        NfcTagStandIn.tap(eventBus, "BEACON-0003", language = "en-US")
        until("the bakery's scheme page") { schemePages == listOf(2) && closed == 1 }
    }

    @Test
    fun `a guest whose day of trial is over is sent to sign up instead of collecting`() {
        io {
            users.signUpAsGuest().requireData()
            val stored = userCache.getUser().requireData()
            // 25 × 3,600,000 ms backdates the sign-in by 25 hours, one hour past a day.
            userCache.setUser(stored.copy(signInTime = System.currentTimeMillis() - 25 * 3_600_000L))
        }
        load()
        openCollectStamp()
        until("the trial dialog") { shows("Your trial has ended") }
        // An expired guest never starts ranging.
        assertFalse(BeaconStandIn.isRanging)
        compose.onNodeWithText("Sign up").performClick()
        until("the guest sign-up") { guestSignUps == 1 && closed == 1 }
    }
}
