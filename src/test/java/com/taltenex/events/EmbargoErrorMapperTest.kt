/*
 * Checks how EmbargoErrorMapper, built from the system error-code mapper and the Android
 * error-code mapper, turns failures into Error values made of string and drawable resource ids.
 * Remote API errors with a known code become LocalError title and description pairs. A code with
 * no entry becomes ApiError carrying the server's messages. Timeouts, HTTP errors, third-party
 * codes and plain exceptions get fixed texts. Robolectric supplies the app resources, so the last
 * test can resolve the ids to real strings and a drawable.
 */
package com.taltenex.events

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.exceptions.failure.HttpError
import com.taltenex.core.exceptions.failure.Timeout
import com.taltenex.events.error.EmbargoErrorMapper
import com.taltenex.events.error.Error
import com.taltenex.events.error.mapper.AndroidErrorCodeMapper
import com.taltenex.events.error.mapper.EmbargoSystemErrorCodeMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmbargoErrorMapperTest {

    /**
     * Real mapper instances rather than fakes, so the assertions pin the actual code tables of
     * both mappers.
     */
    private val mapper = EmbargoErrorMapper(EmbargoSystemErrorCodeMapper(), AndroidErrorCodeMapper())

    private fun api(message: Any, code: Int) = Failure.RemoteApiError(ApiError(message, code))

    @Test
    fun `api errors map their codes to local texts and keep unknown messages`() {
        assertEquals(
            Error.LocalError(R.string.unable_to_login_title, R.string.incorrect_details_description),
            mapper.mapFailure(api("wrong", 1015)),
        )
        assertEquals(
            Error.LocalError(R.string.default_title, R.string.password_too_short_error_description),
            mapper.mapFailure(api("short", 1017)),
        )
        // A code with no entry falls through to ApiError. Its list message is joined with a
        // newline, so ["Bad email", "Too short"] becomes "Bad email\nToo short", and the title
        // stays the default.
        val unknown = mapper.mapFailure(api(listOf("Bad email", "Too short"), 9999)) as Error.ApiError
        assertEquals("Bad email\nToo short", unknown.description)
        assertEquals(R.string.default_title, unknown.title)
    }

    @Test
    fun `network, third party and other failures get their default texts`() {
        // A timeout and an HTTP 500 both end in the same network description, so the status code
        // does not show in the text.
        assertEquals(R.string.network_error_description, (mapper.mapFailure(Failure.RemoteApiError(Timeout)) as Error.LocalError).description)
        assertEquals(R.string.network_error_description, (mapper.mapFailure(Failure.RemoteApiError(HttpError(500, "boom"))) as Error.LocalError).description)
        assertEquals(
            Error.LocalError(R.string.facebook_login_failed_title, R.string.facebook_login_failed_description),
            mapper.mapFailure(Failure.ThirdPartyApiError(3001)),
        )
        // A throwable that is not a Failure still gets the generic description.
        assertEquals(R.string.default_embargo_error_description, (mapper.mapFailure(IllegalStateException()) as Error.LocalError).description)
    }

    @Test
    fun `the texts are resources of the app`() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Resolving the ids through the app context makes the test fail if any id is not a
        // resource of this app; the last assertion checks that the icon loads as a drawable.
        val error = mapper.mapFailure(Failure.UnhandledError) as Error.LocalError
        assertEquals("Something went wrong", context.getString(error.title))
        assertEquals("OK", context.getString(error.buttonText))
        assertEquals(true, context.resources.getDrawable(error.errorIcon, null) != null)
    }
}
