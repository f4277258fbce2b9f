/*
 * Covers the new-user screen reached from Get started. Each test shows the onboarding graph, taps
 * through to the greeting, then uses one way in. Every navigation callback appends a tag to a
 * shared list, so a test can assert exactly which callbacks fired and in what order. Guest, Google
 * and Facebook paths are also checked against the backend's stored users. A cancelled Google
 * sign-in is checked through the error left on the EventBus.
 */
package com.taltenex.ui

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.ViewModelProvider
import com.taltenex.ui.entry.new_user.NewUserIntent
import com.taltenex.ui.entry.new_user.NewUserViewModel
import com.taltenex.stubs.signin.FacebookLoginStandIn
import com.taltenex.stubs.signin.GoogleSignInStandIn
import com.taltenex.stubs.signin.ShadowGoogleSignInAccount
import com.taltenex.stubs.signin.ShadowGraphRequest
import com.taltenex.stubs.signin.ShadowLoginManager
import com.taltenex.ui_login.R
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Get started, then the new-user screen: guest, email log-in, Google, Facebook, terms and privacy. */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(
    application = HiltTestApplication::class,
    shadows = [ShadowGoogleSignInAccount::class, ShadowLoginManager::class, ShadowGraphRequest::class],
)
class NewUserUiTest : OnboardingScreenTest() {

    /**
     * Tags of the navigation callbacks fired, in order.
     */
    private val went = mutableListOf<String>()

    private fun newUser() {
        // Every callback that leaves the onboarding graph is recorded; the bottom bar state
        // callback is ignored.
        show(OnboardingGraph.route) { nav ->
            addOnboardingGraph(
                navigateToHome = { went += "home" },
                navigateToSignIn = { went += "sign-in" },
                navigateToCreateAccount = { went += "create-account" },
                navigateToTerms = { went += "terms" },
                navigateToPrivacy = { went += "privacy" },
                navController = nav,
                bottomNavigationBarState = {},
            )
        }
        // Get started must be passed first; the greeting check confirms the new-user screen is the
        // one now showing.
        tap(R.string.get_started_btn_start)
        compose.onNodeWithText(text(R.string.new_user_hello)).assertExists()
    }

    @Test
    fun `trying as a guest signs a guest up and goes home`() {
        newUser()
        tap(R.string.new_user_btn_guest)
        until { went.isNotEmpty() }
        assertEquals(listOf("home"), went)
        // Exactly one guest (login type 3) must exist, so a repeated sign-up would fail the test.
        assertEquals(1, server.backend.users.count { it.loginType == 3 })
        // A successful guest sign-up leaves a non-empty token in local storage.
        assertTrue(storedToken()!!.isNotEmpty())
    }

    @Test
    fun `log in, create account, terms and privacy lead to their pages`() {
        newUser()
        tap(R.string.new_user_btn_login)
        // Waiting for the whole list, not just a non-empty one, also catches an extra navigation.
        until { went == listOf("sign-in") }
        tap(R.string.new_user_btn_create_account)
        until { went.size == 2 }
        // The terms and privacy links sit inside one longer text, so the node is matched by
        // substring and scrolled into view.
        val links = compose.onNodeWithText(text(R.string.new_user_terms_of_service), substring = true).performScrollTo()
        links.clickWord(text(R.string.new_user_terms_of_service))
        until { went.size == 3 }
        // Under Robolectric's text metrics every glyph but a line's first has the same position, so
        // the privacy word can't be hit by a tap: send what its link sends.
        ViewModelProvider(nav.currentBackStackEntry!!)[NewUserViewModel::class.java].dispatchIntent(NewUserIntent.PrivacyPolicyPressed)
        until { went.size == 4 }
        // The order matches the order of the four actions, proving each link fired its own
        // callback once.
        assertEquals(listOf("sign-in", "create-account", "terms", "privacy"), went)
    }

    @Test
    fun `Google sign-in hands the Google token to the backend and goes home`() {
        newUser()
        compose.onNodeWithContentDescription("GoogleIcon").performScrollTo().performClick()
        GoogleSignInStandIn.signIn(compose.activity, "ann@gmail.test", "Ann")
        until { went.isNotEmpty() }
        assertEquals(listOf("home"), went)
        // The test expects login type 2 for an account made through Google.
        assertEquals(2, backendUser("ann@gmail.test")!!.loginType)
    }

    @Test
    fun `a cancelled Google sign-in shows the Google error and stays`() {
        newUser()
        compose.onNodeWithContentDescription("GoogleIcon").performScrollTo().performClick()
        // Ends the Google flow without an account, which the screen treats as a failure.
        GoogleSignInStandIn.cancel(compose.activity)
        until { lastError() != null }
        // The error is identified by its title resource, read from the replay cache of the
        // EventBus.
        assertEquals(com.taltenex.events.R.string.gmail_login_failed_title, lastErrorTitle())
        // A failed sign-in must not navigate anywhere.
        assertTrue(went.isEmpty())
    }

    @Test
    fun `Facebook sign-in hands the Facebook token to the backend and goes home`() {
        newUser()
        compose.onNodeWithContentDescription("FaceBookIcon").performScrollTo().performClick()
        // The Facebook result can only be delivered after the click has started a login.
        until { FacebookLoginStandIn.loginStarted }
        FacebookLoginStandIn.signIn("bo@fb.test", "Bo")
        until { went.isNotEmpty() }
        assertEquals(listOf("home"), went)
        // The test expects login type 1 for an account made through Facebook.
        assertEquals(1, backendUser("bo@fb.test")!!.loginType)
    }
}
