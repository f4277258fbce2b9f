/*
 * Checks the sheet that upgrades a guest to a full account. Each test signs a guest up through the
 * repository, opens the sheet, and acts on it. It then checks two things: which navigation
 * callback fired, and what the backend replacement recorded. Google and Facebook sign-ins must
 * keep the guest's user id and change only its login type. Log out must empty the stored token.
 */
package com.taltenex.ui

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.taltenex.base.Result
import com.taltenex.stubs.signin.FacebookLoginStandIn
import com.taltenex.stubs.signin.GoogleSignInStandIn
import com.taltenex.stubs.signin.ShadowGoogleSignInAccount
import com.taltenex.stubs.signin.ShadowGraphRequest
import com.taltenex.stubs.signin.ShadowLoginManager
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.CreateAccountGraph
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.addCreateAccountGraph
import com.taltenex.ui_login.R
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The create-account-as-guest sheet (the guest upgrade): Google, Facebook, log out. */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(
    application = HiltTestApplication::class,
    shadows = [ShadowGoogleSignInAccount::class, ShadowLoginManager::class, ShadowGraphRequest::class],
)
class CreateAccountAsGuestUiTest : OnboardingScreenTest() {

    /**
     * Records which navigation callbacks the sheet fired, in order, so each test can assert the
     * exact sequence.
     */
    private val went = mutableListOf<String>()
    /**
     * The guest's backend id, kept so the upgraded account can be checked to be the same user.
     */
    private var guest = 0

    private fun guestSheet() {
        // The cast throws if guest sign-up did not succeed, so a backend failure stops the test
        // here rather than on the sheet.
        guest = (signUpAsGuest() as Result.Success).invoke().id
        // openSuccess = true is passed to the route; only loading and logout are recorded, the
        // other callbacks do nothing.
        show(CreateAccountGraph.CreateAccountAsGuest.createRoute(openSuccess = true)) { nav ->
            addCreateAccountGraph(nav, navigateToHome = {}, navigateToLoading = { went += "loading" }, bottomSheetCancellableState = {},
                onLogoutClicked = { went += "logout" }, navigateToTermsAndConditions = {}, navigateToPrivacy = {})
        }
    }

    @Test
    fun `Google sign-in turns the guest into the Google account and goes to loading`() {
        guestSheet()
        // The icon is found by its content description and scrolled to first, since the sheet may
        // not show it without scrolling.
        compose.onNodeWithContentDescription("GoogleIcon").performScrollTo().performClick()
        // Completes the Google flow the click started, with the given account details.
        GoogleSignInStandIn.signIn(compose.activity, "gus@gmail.test", "Gus")
        until { went.isNotEmpty() }
        assertEquals(listOf("loading"), went)
        val user = backendUser("gus@gmail.test")!!
        // Comparing pairs checks both at once: the id must still be the guest's (upgraded in
        // place, not a new user) and the login type must be 2.
        assertEquals(guest to 2, user.id to user.loginType)
    }

    @Test
    fun `Facebook sign-in turns the guest into the Facebook account and goes to loading`() {
        guestSheet()
        compose.onNodeWithContentDescription("FaceBookIcon").performScrollTo().performClick()
        // FacebookLoginStandIn.signIn is only called once the click has started a login, so the
        // result has a flow to land in.
        until { FacebookLoginStandIn.loginStarted }
        FacebookLoginStandIn.signIn("fay@fb.test", "Fay")
        until { went.isNotEmpty() }
        assertEquals(listOf("loading"), went)
        val user = backendUser("fay@fb.test")!!
        // Same in-place upgrade as with Google, but the test expects login type 1.
        assertEquals(guest to 1, user.id to user.loginType)
    }

    @Test
    fun `log out forgets the guest's token`() {
        guestSheet()
        tap(R.string.create_account_as_guest_logout)
        until { went.isNotEmpty() }
        assertEquals(listOf("logout"), went)
        // After logout the local repository holds an empty token for the former guest.
        assertEquals("", storedToken())
    }
}
