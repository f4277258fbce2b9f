/*
 * Drives the two-step create-account flow end to end on one screen. First, the Next button must
 * follow local checks of names, email and matching passwords of sufficient length. Then step 2
 * needs a birth date from the Material date picker before Sign up is enabled. The test ends on
 * Confirm email and checks that the backend user was stored with the typed names and picked date,
 * not yet approved.
 */
package com.taltenex.ui

import android.view.View
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import com.google.android.material.datepicker.MaterialDatePicker
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.CreateAccountGraph
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.addCreateAccountGraph
import com.taltenex.ui_login.R
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create account: step 1 (names, email, passwords, checked locally), step 2 (birth date, referral code), sign-up. */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class CreateAccountUiTest : OnboardingScreenTest() {

    @Test
    fun `step 1 checks the fields, step 2 takes the birth date, then sign-up opens Confirm email`() {
        // Every navigation callback is a no-op here; the test follows the flow only through what
        // the screen itself shows.
        show(CreateAccountGraph.route) { nav ->
            addCreateAccountGraph(nav, {}, {}, {}, {}, {}, {})
        }
        val next = button(R.string.get_info_btn_next)
        // Next starts disabled because all five fields are empty.
        next.assertIsNotEnabled()
        // Fields are addressed by their order among editable nodes: first name, last name, email,
        // password, confirmation.
        type(0, "Ann")
        type(1, "Lee")
        type(2, "ann@new.test")
        type(3, "secret1")
        type(4, "secret1")
        // Validation runs through the view model's state, so the enabled state is polled rather
        // than asserted at once.
        untilPasses { next.assertIsEnabled() }
        // Passwords that differ.
        retype(4, "secret2")
        untilPasses { next.assertIsNotEnabled() }
        retype(4, "secret1")
        untilPasses { next.assertIsEnabled() }
        // A short password: Next goes off and the password message shows.
        retype(3, "abc")
        retype(4, "abc")
        untilPasses { compose.onNodeWithText(text(R.string.create_account_error_message)).assertExists() }
        next.assertIsNotEnabled()
        retype(3, "secret1")
        retype(4, "secret1")
        untilPasses { next.assertIsEnabled() }
        // An empty field.
        clear(0)
        untilPasses { next.assertIsNotEnabled() }
        type(0, "Ann")
        untilPasses { next.assertIsEnabled() }
        tap(R.string.get_info_btn_next)

        // On step 2 Sign up stays disabled until a birth date is chosen; the referral code is not
        // needed.
        untilPasses { button(R.string.get_additional_info_btn_sign_up).assertIsNotEnabled() }
        expandSheet()
        // The field is read-only; a tap on it lands on the overlay that opens the picker.
        tap(compose.onNode(hasText(text(R.string.get_additional_info_birth_date_place_holder)) and hasClickAction()))
        // The picker is a fragment shown by the activity, so the test waits for it in the fragment
        // manager rather than in the Compose tree.
        until { compose.activity.supportFragmentManager.fragments.any { it is MaterialDatePicker<*> } }
        val picker = compose.activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single()
        // Confirms whatever date the picker has selected by default; the test reads that selection
        // back instead of choosing one.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        // The selection is epoch milliseconds, formatted in the same yyyy-MM-dd form that the
        // backend user's birthday is compared against below.
        val birthday = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(picker.selection as Long))
        untilPasses { button(R.string.get_additional_info_btn_sign_up).assertIsEnabled() }
        // Index 0 now refers to step 2's first editable field, the referral code, since step 1's
        // fields are gone.
        type(0, "FRIEND1")
        compose.onNodeWithText("FRIEND1").assertExists()
        tap(R.string.get_additional_info_btn_sign_up)

        // The Confirm email title is formatted with the first name typed in step 1.
        untilPasses { compose.onNodeWithText(text(R.string.confirm_email_title, "Ann")).assertExists() }
        compose.onNodeWithText("ann@new.test").assertExists()
        val user = backendUser("ann@new.test")!!
        assertEquals("Ann" to "Lee", user.name to user.lastname)
        assertEquals(birthday, user.birthday)
        // A freshly created account is not approved until its email is confirmed.
        assertFalse(user.approved)
    }
}
