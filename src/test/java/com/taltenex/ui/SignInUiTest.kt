/*
 * Exercises the sign-in sheets against the backend replacement. The tests cover: the log-in button
 * following field validation, wrong details raising an error on the EventBus, an unconfirmed
 * account being routed to Confirm email, and reset password reaching Email sent. Navigation
 * callbacks append tags to a shared list. Each test runs on the accounts the backend already
 * holds, member and pending, and checks them through backendUser.
 */
package com.taltenex.ui

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithText
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.SignInGraph
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.addSignInGraph
import com.taltenex.ui_login.R
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-in sheets: log in, wrong details, an unconfirmed account's Confirm email, reset password. */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class SignInUiTest : OnboardingScreenTest() {

    /**
     * Tags of the navigation callbacks fired, in order.
     */
    private val went = mutableListOf<String>()

    private fun signInSheet() = show(SignInGraph.route) { nav ->
        addSignInGraph(nav, navigateToLoading = { went += "loading" }, navigateToHome = { went += "home" }, bottomSheetCancellableState = {})
    }

    /**
     * Field 0 is the email and field 1 the password; types both before tapping, without waiting on
     * the button's state.
     */
    private fun logIn(email: String, password: String) {
        type(0, email)
        type(1, password)
        tap(R.string.sign_in_btn_sign_in)
    }

    @Test
    fun `email and password log in once both are filled, then go to loading`() {
        signInSheet()
        val logIn = button(R.string.sign_in_btn_sign_in)
        // Log in starts disabled with both fields empty.
        logIn.assertIsNotEnabled()
        type(0, "member@taltenex.test")
        type(1, "secret1")
        untilPasses { logIn.assertIsEnabled() }
        // A short password, then an empty field.
        retype(1, "abc")
        untilPasses { logIn.assertIsNotEnabled() }
        retype(1, "secret1")
        untilPasses { logIn.assertIsEnabled() }
        clear(0)
        untilPasses { logIn.assertIsNotEnabled() }
        type(0, "member@taltenex.test")
        untilPasses { logIn.assertIsEnabled() }
        tap(R.string.sign_in_btn_sign_in)
        until { went.isNotEmpty() }
        // A confirmed account goes to loading, not straight home.
        assertEquals(listOf("loading"), went)
        // The token returned by the backend is kept in local storage.
        assertTrue(storedToken()!!.isNotEmpty())
    }

    @Test
    fun `wrong details put the log-in error on the bus and stay`() {
        signInSheet()
        logIn("member@taltenex.test", "wrong-password")
        until { lastError() != null }
        // Wrong details leave the log-in error title on the bus and no navigation.
        assertEquals(com.taltenex.events.R.string.unable_to_login_title, lastErrorTitle())
        assertTrue(went.isEmpty())
    }

    @Test
    fun `an unconfirmed account goes to Confirm email, which resends and goes home once confirmed`() {
        signInSheet()
        logIn("pending@taltenex.test", "secret1")
        // The Confirm email title is formatted with the account's first name, so "Pat" must be the
        // name the backend holds for this email.
        untilPasses { compose.onNodeWithText(text(R.string.confirm_email_title, "Pat")).assertExists() }
        compose.onNodeWithText("pending@taltenex.test").assertExists()
        // The current confirmation code is saved to prove that resending replaces it.
        val code = backendUser("pending@taltenex.test")!!.code

        tap(R.string.confirm_email_resend)
        untilPasses { compose.onNodeWithText(text(R.string.email_sent_description)).assertExists() }
        assertNotEquals(code, backendUser("pending@taltenex.test")!!.code)
        // Dismisses the "email sent" dialog opened by the resend, so the continue button is
        // reachable.
        tap(R.string.default_button_text)

        // Continue before the email is confirmed must fail with the confirm-email error and stay.
        tap(R.string.confirm_email_btn_continue)
        until { lastError() != null }
        assertEquals(com.taltenex.events.R.string.unable_to_confirm_email_title, lastErrorTitle())
        assertTrue(went.isEmpty())

        // Marks the account confirmed on the backend side only; the screen learns of it on the
        // next continue.
        server.confirmEmail("pending@taltenex.test")
        tap(R.string.confirm_email_btn_continue)
        until { went.isNotEmpty() }
        // Once confirmed, continue goes home rather than to loading.
        assertEquals(listOf("home"), went)
    }

    @Test
    fun `reset password sends the email, then Email sent shows it and resends`() {
        signInSheet()
        tap(R.string.sign_in_reset_password)
        // Reset password is disabled until an email is typed.
        button(R.string.reset_password_btn_reset_password).assertIsNotEnabled()
        type(0, "member@taltenex.test")
        tap(R.string.reset_password_btn_reset_password)
        untilPasses { compose.onNodeWithText(text(R.string.email_sent_title)).assertExists() }
        compose.onNodeWithText("member@taltenex.test").assertExists()
        // Sending the reset leaves a non-empty reset code on the backend user.
        assertTrue(backendUser("member@taltenex.test")!!.resetCode.isNotEmpty())

        // Nothing was resent yet, so the "sent again" dialog is not open.
        compose.onNodeWithText(text(R.string.email_sent_description)).assertDoesNotExist()
        // Resend opens the dialog whose description the test waits for; tapping its default button
        // closes it again.
        tap(R.string.email_sent_btn_resend)
        untilPasses { compose.onNodeWithText(text(R.string.email_sent_description)).assertExists() }
        tap(R.string.default_button_text)
        untilPasses { compose.onNodeWithText(text(R.string.email_sent_description)).assertDoesNotExist() }
    }
}
